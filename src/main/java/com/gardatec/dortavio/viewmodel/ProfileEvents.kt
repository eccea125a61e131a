package com.gardatec.dortavio.viewmodel

/**
 * Progress of a profile or account request: started, finished with its [CloseEvent.data], or
 * failed with [ErrorEvent.error].
 */
sealed class ProfileEvents {
    object LoadedEvent : ProfileEvents()

    data class CloseEvent(val data: Any?) : ProfileEvents()

    data class ErrorEvent(val error: Throwable) : ProfileEvents()
}
