package com.gardatec.dortavio.nps

/**
 * Pass-through to NpsPrefsCache; values live in SharedPreferences, not in this object.
 */
class NpsRepositoryImpl(private val cache: NpsPrefsCache) :
    NpsComponentMarker {

    var appUsageTime: Long
        get() = cache.appUsageTime
        set(value) {
            cache.appUsageTime = value
        }

    fun shouldShowRateDialog(): Boolean {
        return cache.shouldShowRateDialog()
    }

    fun hideRateDialog() {
        cache.hideRateDialog()
    }

}
