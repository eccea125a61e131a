/*
 * Stores NPS data in SharedPreferences: cumulative app usage in milliseconds and a SHOW/HIDE flag
 * for the rating dialog. Writes go through apply, which commits asynchronously.
 */
package com.gardatec.dortavio.nps

import android.content.SharedPreferences

class NpsPrefsCache(private val sharedPrefs: SharedPreferences) {

    private companion object {
        private const val APP_RATING_VERSION = 2
        /**
         * The version is part of the key, so raising APP_RATING_VERSION leaves an old HIDE unread
         * and the dialog counts as shown again.
         */
        private const val KEY_SHOULD_SHOW_RATE = "REFS_KEY_MUST_SHOW_RATE_DIALOG$APP_RATING_VERSION"
        private const val HIDE = "HIDE"
        private const val SHOW = "SHOW"
        private const val KEY_APP_HAS_BEEN_USED = "REFS_KEY_APP_HAS_BEEN_USED2"
    }

    /**
     * Reads 0 when never written.
     */
    var appUsageTime: Long
        get() = sharedPrefs.getLong(KEY_APP_HAS_BEEN_USED, 0)
        set(value) = sharedPrefs.edit().putLong(KEY_APP_HAS_BEEN_USED, value).apply()

    fun shouldShowRateDialog(): Boolean {
        // A missing key counts as SHOW; any other stored value counts as hidden.
        return sharedPrefs.getString(KEY_SHOULD_SHOW_RATE, SHOW) == SHOW
    }

    fun hideRateDialog() {
        sharedPrefs.edit().putString(KEY_SHOULD_SHOW_RATE, HIDE).apply()
    }
}
