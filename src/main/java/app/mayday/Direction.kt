/*
 * Pairs an optional numeric angle with an optional text form; either may be null.
 */
package app.mayday

data class Direction(
    val angle: Double?,
    val directionString: String?,
)
