/*
 * Sealed outcome type with success, failure and idle cases. Both accessors return the data for
 * Success and null for IdleState. On Failure, getOrNull returns null, while getOrThrow throws the
 * transformed error.
 */
package event

sealed class Result2<out T> {
    fun getOrNull(): T? {
        return when(this) {
            is Failure -> null
            is Success -> data
            IdleState -> null
        }
    }
    fun getOrThrow(exceptionTransform: (throwable: Throwable?) -> Throwable): T? {
        return when(this) {
            is Failure -> throw exceptionTransform(error)
            is Success -> data
            IdleState -> null
        }
    }

    companion object {
        fun <T> Success(data: T): Result2<T> = event.Success(data)

        fun Failure(error: Throwable): Result2<Nothing> = event.Failure(error)
    }
}
