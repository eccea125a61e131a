package dortavio.core.common.network

/**
 * Provide a general and flexibility result for responses.
 *
 * A ResultState can have 3 states: Loading, Success or Failure.
 */
sealed class ResultState<out RESULT> {

    /**
     * Using Nothing with the covariant out parameter lets this single object stand in for any
     * ResultState<T>.
     */
    object Loading : ResultState<Nothing>()

    data class Success<out RESULT>(val data: RESULT) : ResultState<RESULT>()

    data class Failure(val error: Throwable) : ResultState<Nothing>()

    /**
     * Returns [data][Success.data] if this instance represents [success][ResultState.Success]
     * or `null` otherwise.
     */
    fun successOrNull(): RESULT? {
        /**
         * Loading and Failure both give null here, so a null result does not tell them apart.
         */
        return (this as? Success)?.data
    }

    /**
     * Returns [data][Success.data] if this instance represents [success][ResultState.Success]
     * or throws the throwable returned by [exceptionTransform] lambda.
     *
     * @param exceptionTransform provide a new throwable to be thrown in case of no success,
     * given the throwable that this result represents, or `null` if there is none.
     *
     * @return [data][Success.data] if this instance represents [success][ResultState.Success].
     */
    fun successOrThrow(exceptionTransform: (Throwable?) -> Throwable): RESULT {
        (this as? Success)?.let { success -> return success.data }
        // This is null for Loading, so exceptionTransform must also accept a missing cause.
        val cause = (this as? Failure)?.error

        throw exceptionTransform(cause)
    }
}
