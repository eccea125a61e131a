package com.gardatec.dortavio.nps

/**
 * Pass-through to NPSCacheDataSource; values live in SharedPreferences, not in this object.
 */
class NPSRepositoryImpl(private val cache: NPSCacheDataSource) :
    NPSRepository, NpsComponentMarker {

    var appUsageTime: Long
        get() = cache.getAppUsed()
        set(value) {
            cache.setAppUsed(value)
        }

    override fun setAppUsed(milliseconds: Long) {
        cache.setAppUsed(milliseconds)
    }

    override fun getAppUsed(): Long = cache.getAppUsed()

    override fun shouldShowRateDialog(): Boolean {
        return cache.shouldShowRateDialog()
    }

    override fun noNeedMoreRateDialog() {
        cache.noNeedMoreRateDialog()
    }

    fun hideRateDialog() {
        cache.noNeedMoreRateDialog()
    }

}
