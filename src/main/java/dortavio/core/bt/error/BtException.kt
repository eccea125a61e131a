/*
 * Throwable whose message is a required, non-null String.
 */
package dortavio.core.bt.error

class BtException(override val message: String) : Throwable(message) {
}
