package tcp

import app.tcp.TcpOutcome

/**
 * The camera verified the last file of an upload.
 */
object TcpSuccess : TcpOutcome()
