package app.state

/**
 * Connection events of the firmware update connection.
 */
abstract class OtaEvent
