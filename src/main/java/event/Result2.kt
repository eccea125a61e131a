package event

sealed class Result2 {
    /**
     * Null here means either a Failure or a Success holding null.
     */
    fun getOrNull(): Any? {
        return when(this) {
            is Failure -> null
            is Success -> data
            IdleState -> null
        }
    }
    fun getOrThrow(exceptionTransform: (throwable: Throwable?) -> Throwable): Any? {
        return when(this) {
            is Failure -> throw exceptionTransform(error)
            is Success -> data
            IdleState -> null
        }
    }
}
