package app.state

/**
 * Progress and outcome of a file transfer.
 */
abstract class TransferResult
