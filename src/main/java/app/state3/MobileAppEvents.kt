/*
 * Broadcasts login, logout and permission-granted events to collectors of events.
 */
package app.state3

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import dortavio.core.common.model.MobileAppEvent

class MobileAppEvents {
    /**
     * There is no replay, so events emitted while nobody collects are lost. tryEmit returns false,
     * which is ignored here, once slow collectors fill all 16 slots.
     */
    private val _events = MutableSharedFlow<MobileAppEvent>(extraBufferCapacity = 16)
    val events: SharedFlow<MobileAppEvent> = _events.asSharedFlow()

    fun emitLogin() { _events.tryEmit(MobileAppEvent.LOGIN) }
    fun emitLogout() { _events.tryEmit(MobileAppEvent.LOGOUT) }
    fun emitPermissionsGranted() { _events.tryEmit(MobileAppEvent.PERMISSIONS_GRANTED) }
}
