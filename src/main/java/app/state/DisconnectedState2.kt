package app.state

/**
 * Shared instance.
 */
object DisconnectedState2 : OtaEvent()
