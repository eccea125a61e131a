package app.state

/**
 * Holds nothing per use, so callers can share this single instance.
 */
object SkipAction : ConnectionEvent()
