package app.tcp

/**
 * [processed] bytes of [total] read, [percent] percent.
 */
data class DownloadProgress(val total: Double, val percent: Int, val processed: Int) : TcpSignal()
