package dortavio.core.common.network

/**
 * Sealed class for getting a common state of response and can be one of:
 * 1- [Loading]
 * 2- [NetworkError] to indicate a network problem.
 * 3- [Success] with a generic data.
 * 4- [GenericError] which has a nullable code and [ErrorResponse].
 */
sealed class ResultWrapper<out T> {

    object Loading : ResultWrapper<Nothing>()

    object NetworkError : ResultWrapper<Nothing>()

    data class Success<out T>(val data: T) : ResultWrapper<T>()

    /**
     * Both fields default to null, so GenericError() is valid when neither a code nor a parsed
     * body exists.
     */
    data class GenericError(val code: Int? = null, val error: ErrorResponse? = null) : ResultWrapper<Nothing>()

    data class ErrorResponse(val status: Status, val message: String, val data: Any? = null)
}
