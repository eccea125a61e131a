package event

/**
 * Stateless marker. INSTANCE is the one shared value to pass around.
 */
object IdleState : Result2<Nothing>()
