/*
 * Collects locationFlow from mapDataHolder into a LocationCollector2 for this screen, suspending
 * while collection lasts.
 */
package com.gardatec.maps.service.screenfactories

suspend fun NavigationMapScreen.ObserveLocation() {
    mapDataHolder.locationFlow.collect(LocationCollector2(this))
}
