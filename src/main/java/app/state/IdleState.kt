package app.state

/**
 * Shared instance.
 */
object IdleState : TransferResult()
