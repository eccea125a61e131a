package app.tcp

/**
 * Reading the data connection failed.
 */
object ReadErrorSignal : TcpSignal()
