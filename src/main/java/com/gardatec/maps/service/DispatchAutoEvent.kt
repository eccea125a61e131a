/*
 * Turns a class-name string into an AutoEvent object and emits it on mapDataHolder.autoEventState,
 * the same flow that emitClickEvent feeds, so callers holding only a name and callers holding the
 * event reach the same collectors.
 */
package com.gardatec.maps.service

import com.gardatec.maps.service.screenfactories.events.AutoEvent

// Emits the AutoEvent whose class name matches className; unknown names are ignored.
internal suspend fun MainCarSession.dispatchAutoEvent(className: String) {
    // The keys are JVM binary names, so nested types carry a dollar sign, as in
    // "com.gardatec.maps.service.screenfactories.events.AutoEvent$AlertClose"; a bare "AlertClose"
    // matches no branch.
    when (className) {
        AutoEvent.AlertClose::class.java.name ->
            mapDataHolder.autoEventState.emit(AutoEvent.AlertClose)
        AutoEvent.AlertVerifyReport::class.java.name ->
            mapDataHolder.autoEventState.emit(AutoEvent.AlertVerifyReport)
        AutoEvent.AlertNotThere::class.java.name ->
            mapDataHolder.autoEventState.emit(AutoEvent.AlertNotThere)
        AutoEvent.AlertRadarUnlock::class.java.name ->
            mapDataHolder.autoEventState.emit(AutoEvent.AlertRadarUnlock)
        AutoEvent.AlertPoliceSpotted::class.java.name ->
            mapDataHolder.autoEventState.emit(AutoEvent.AlertPoliceSpotted)
        AutoEvent.AlertLockOut::class.java.name ->
            mapDataHolder.autoEventState.emit(AutoEvent.AlertLockOut)
    }
}
