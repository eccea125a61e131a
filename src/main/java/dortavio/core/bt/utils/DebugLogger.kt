package dortavio.core.bt.utils

/**
 * This is a Kotlin object called `DebugLogger` which is responsible for
 * handling debugging logging. It currently, disabled and does not
 * perform anything.
 */
object DebugLogger {
    fun logMessage(message: String) {
    }
}
