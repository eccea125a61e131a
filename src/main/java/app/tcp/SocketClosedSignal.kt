package app.tcp

/**
 * The data connection closed: nothing more to read.
 */
object SocketClosedSignal : TcpSignal()
