/*
 * Exception holding a server status and message, both printed by toString.
 */
package dortavio.core.common.base

data class ApiError(
    private val status: String,
    override val message: String,
) : AppException(message) {
    override fun toString(): String = "Api(status=$status, message=$message)"
}
