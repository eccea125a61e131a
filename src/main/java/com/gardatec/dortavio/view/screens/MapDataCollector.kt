/*
 * Suspends while feeding each trip info view state from the activity into
 * MainActivityStateCollector2.
 */
package com.gardatec.dortavio.view.screens

class MapDataCollector(private val activity: MainActivity) {

    suspend fun collect() {
        activity.mapDataHolder.tripInfoViewState
            .collect(MainActivityStateCollector2(activity))
    }

}
