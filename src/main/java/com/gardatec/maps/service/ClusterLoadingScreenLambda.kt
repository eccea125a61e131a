/*
 * Shows the CLUSTER_LOADING screen on the cluster session's screen stack for a moment, then pops
 * it.
 */
package com.gardatec.maps.service

import com.gardatec.maps.domain.utility.DsScreenManagerHolder
import com.gardatec.maps.service.util.CarScreenUtils
import kotlinx.coroutines.delay

class ClusterLoadingScreenLambda(private val clusterCarSession: MapboxCarSession) {
    suspend fun showClusterLoading() {
        CarScreenUtils.getScreenManager(clusterCarSession.carContext).push(
            DsScreenManagerHolder.clusterDsScreenManager.getScreenForKey(
                "CLUSTER_LOADING"
            )
        )
        // Suspends 500 ms to keep the screen visible; the pop then removes whatever screen is on
        // top at that time.
        delay(500)
        CarScreenUtils.getScreenManager(clusterCarSession.carContext).pop()
    }
}
