package app.state

/**
 * Holds no state, so the shared instance can be reused freely.
 */
object CancelAction : ConnectionEvent()
