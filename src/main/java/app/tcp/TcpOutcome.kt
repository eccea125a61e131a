package app.tcp

/**
 * Outcome of a request over the camera's TCP connection.
 */
abstract class TcpOutcome
