package app.tcp

/**
 * Event of the camera's TCP connection.
 */
sealed class TcpEvent
