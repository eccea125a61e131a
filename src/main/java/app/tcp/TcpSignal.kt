package app.tcp

/**
 * What the reader of the camera's data connection reports.
 */
sealed class TcpSignal
