/*
 * Collects the screen's history place flow into a SearchHistoryCollector bound to that screen.
 */
package com.gardatec.maps.service.screenfactories

class CollectHistoryCoroutine(private val screen: SearchScreen) {

    suspend fun run() {
        val flow = screen.mapBoxSearchRepository.getHistoryPlaces()
        flow.collect(SearchHistoryCollector(screen))
    }
}
