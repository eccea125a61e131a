package app.state

/**
 * No state to carry, so one shared instance is enough everywhere.
 */
object PauseAction : ConnectionEvent()
