/*
 * Persists two values in SharedPreferences: the total app-usage time in milliseconds and a
 * SHOW/HIDE flag for the rate dialog. Writes use apply, so they are saved asynchronously.
 */
package com.gardatec.dortavio.nps

import android.content.SharedPreferences
import javax.inject.Inject

@Suppress("MayBeConstant")
class NPSCacheDataSource @Inject constructor(
    private val sharedPrefs: SharedPreferences,
) {
    private companion object {
        const val KEY_APP_HAS_BEEN_USED = "REFS_KEY_APP_HAS_BEEN_USED2"
        const val KEY_SHOULD_SHOW_RATE = "REFS_KEY_MUST_SHOW_RATE_DIALOG2"
        const val SHOW = "SHOW"
        const val HIDE = "HIDE"
        const val APP_RATING_VERSION = 2
    }

    fun setAppUsed(milliseconds: Long) {
        sharedPrefs.edit().putLong(KEY_APP_HAS_BEEN_USED, milliseconds).apply()
    }

    fun getAppUsed(): Long {
        // Returns 0 until a usage time has been stored.
        return sharedPrefs.getLong(KEY_APP_HAS_BEEN_USED, 0)
    }

    fun shouldShowRateDialog(): Boolean {
        // A missing key counts as SHOW, so the dialog stays due until noNeedMoreRateDialog stores
        // HIDE.
        return sharedPrefs.getString(KEY_SHOULD_SHOW_RATE, SHOW) == SHOW
    }

    fun noNeedMoreRateDialog() {
        sharedPrefs.edit().putString(KEY_SHOULD_SHOW_RATE, HIDE).apply()
    }
}
