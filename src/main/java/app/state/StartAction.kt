package app.state

/**
 * Holds no state, so one shared instance serves every use.
 */
object StartAction : ConnectionEvent()
