package com.amazonaws.kinesisvideo.view

/**
 * Timers of the remote-security stream. counterSeconds counts down before the screen closes
 * (null while no countdown runs); isTimerActive turns false when the stream could not be
 * continued.
 */
data class RemoteSecurityStreamState(
    val counterSeconds: Int? = null,
    val isTimerActive: Boolean = true,
) {
    val secondsToContinue: Int? get() = counterSeconds
    val streamAvailable: Boolean get() = isTimerActive
}
