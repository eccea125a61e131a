package app.tcp

/**
 * Progress of a transfer: [data] of [total] bytes, [percentage] percent.
 */
data class TcpProgressEvent(val total: Double, val percentage: Int, val data: Int) : TcpEvent()
