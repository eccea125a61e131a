package com.gardatec.dortavio.nps

import javax.inject.Inject

/**
 * The rate-dialog state as [NPSRepository]; everything is kept by [NPSCacheDataSource].
 */
class NPSRepositoryImpl @Inject constructor(private val cache: NPSCacheDataSource) : NPSRepository {

    override fun setAppUsed(milliseconds: Long) {
        cache.setAppUsed(milliseconds)
    }

    override fun getAppUsed(): Long = cache.getAppUsed()

    override fun shouldShowRateDialog(): Boolean = cache.shouldShowRateDialog()

    override fun noNeedMoreRateDialog() {
        cache.noNeedMoreRateDialog()
    }
}
