package app.state

/**
 * Stateless, so every caller can use this single shared instance.
 */
object ResumeAction : ConnectionEvent()
