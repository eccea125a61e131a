package app.state

/**
 * Events of the camera connection and the user's actions on it, handled by the gallery and OTA screens.
 */
sealed class ConnectionEvent
