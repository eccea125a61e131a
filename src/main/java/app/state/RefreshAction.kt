package app.state

/**
 * No fields, so every use can share this single instance.
 */
object RefreshAction : ConnectionEvent()
