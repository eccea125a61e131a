/*
 * Pops the cluster session's screen stack back to its root screen.
 */
package com.gardatec.maps.service

import com.gardatec.maps.service.util.CarScreenUtils

class PopToRootLambda(private val clusterCarSession: MapboxCarSession) {
    suspend fun popToRoot() {
        CarScreenUtils.getScreenManager(clusterCarSession.carContext).popToRoot()
    }
}
