package app.tcp

/**
 * The camera reported the transfer complete.
 */
object TcpSuccess : TcpEvent()
