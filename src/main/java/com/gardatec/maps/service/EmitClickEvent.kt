/*
 * Sends one AutoEvent, unchanged, to mapDataHolder.autoEventState for its collectors.
 */
package com.gardatec.maps.service

import com.gardatec.maps.service.screenfactories.events.AutoEvent

internal suspend fun MainCarSession.emitClickEvent(event: AutoEvent) {
    mapDataHolder.autoEventState.emit(event)
}
