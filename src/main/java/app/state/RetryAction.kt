package app.state

/**
 * No fields to vary, so this one instance covers every use.
 */
object RetryAction : ConnectionEvent()
