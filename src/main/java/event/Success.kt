/*
 * Successful Result2 case holding its value; covariant like the parent type.
 */
package event

data class Success<out T>(
    val data: T
): Result2<T>()
