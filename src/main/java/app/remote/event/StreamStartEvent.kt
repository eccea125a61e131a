package app.remote.event

import app.model.DashCamera

/**
 * Result carrying the device whose stream starts.
 */
data class StreamStartEvent(val device: DashCamera) : StateResult()
