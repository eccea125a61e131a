package app.state

/**
 * Stateless action, so this one instance serves all callers.
 */
object CloseAction : ConnectionEvent()
