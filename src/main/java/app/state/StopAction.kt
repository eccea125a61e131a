package app.state

/**
 * Stateless action, so callers can reuse this single shared instance.
 */
object StopAction : ConnectionEvent()
