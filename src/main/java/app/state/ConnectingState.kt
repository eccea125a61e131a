package app.state

/**
 * Shared instance.
 */
object ConnectingState : OtaEvent()
