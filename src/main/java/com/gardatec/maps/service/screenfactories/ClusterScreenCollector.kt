/*
 * Mirrors each cluster loading state onto the loading screen. Slide and zoom states push the map
 * screen onto the car screen stack, and every other state only refreshes the loading screen.
 */
package com.gardatec.maps.service.screenfactories

import app.map.ClusterLoadingState
import app.map.SlideMode
import app.map.ZoomMode
import com.gardatec.maps.domain.utility.DsScreenManagerHolder
import com.gardatec.maps.service.util.CarScreenUtils
import kotlinx.coroutines.flow.FlowCollector

class ClusterScreenCollector(private val screen: ClusterLoadingScreen) : FlowCollector<ClusterLoadingState> {

    override suspend fun emit(loadingState: ClusterLoadingState) {
        screen.state = loadingState
        when(loadingState) {
            is SlideMode, is ZoomMode -> {
                // The top key is checked first, so a repeated slide or zoom emission does not push
                // the map screen a second time.
                if (DsScreenManagerHolder.clusterDsScreenManager.findTopScreenKey() != "CLUSTER_MAPBOX_SCREEN") {
                    screen.resetSurface()
                    CarScreenUtils.getScreenManager(screen.carContext)
                        .push(
                            DsScreenManagerHolder.clusterDsScreenManager.getScreenForKey(
                                "CLUSTER_MAPBOX_SCREEN"
                            )
                        )
                }
            }
            else -> ClusterLoadingScreen.refreshScreen(screen)
        }
    }
}
