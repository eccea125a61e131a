package app.tcp

/**
 * Progress of one file sent over the data connection: its size, the percentage sent and the
 * bytes sent so far.
 */
data class TcpProgress(val total: Double, val percentage: Int, val processed: Int) : TcpOutcome()
