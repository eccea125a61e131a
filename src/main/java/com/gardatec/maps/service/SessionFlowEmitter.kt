package com.gardatec.maps.service

/**
 * Emits null into the session's shared flow.
 */
class SessionFlowEmitter(private val mapCarSession: MapCarSession) {
    /**
     * Null tells collectors there is no current state; this may suspend, depending on the flow's
     * buffer.
     */
    suspend fun emitNull() {
        mapCarSession.navigationStateHolder.sharedFlow().emit(null)
    }
}
