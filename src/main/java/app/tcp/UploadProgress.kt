package app.tcp

/**
 * The upload moved on to file [index] (counted from 1) of [filesCount].
 */
data class UploadProgress(val filesCount: Int, val index: Int) : TcpOutcome()
