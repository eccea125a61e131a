/*
 * A sealed Throwable hierarchy lets repository failures travel inside Result.failure and be
 * matched exhaustively. Most cases are singletons with fixed messages, while Api carries the
 * server's status and message.
 */
package dortavio.core.common.base

sealed class FailureType(override val message: String) : Throwable(message) {
    object Network : FailureType("Please check your internet connection.")
    object Unknown : FailureType("Something went wrong")
    data class Api(val status: String, override val message: String) : FailureType(message)
    object Unauthorized : FailureType("User not authenticated")
    object AutoLogout : FailureType("User logged in to an other device")
    object DisabledByConfig : FailureType("Feature disabled by configuration")
}
