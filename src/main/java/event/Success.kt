package event

/**
 * Successful outcome; data may itself be null, unlike a Failure's error.
 */
data class Success(
    val data: Any?
): Result2()
