/*
 * Failed Result2 case wrapping the throwable; it carries no value type.
 */
package event

data class Failure(
    val error: Throwable
): Result2<Nothing>()
