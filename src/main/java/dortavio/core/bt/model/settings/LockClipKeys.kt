/*
 * Holds the single fixed text key for the lock sensitivity setting.
 */
package dortavio.core.bt.model.settings

enum class LockClipKeys(val value: String) {
    LOCK_SENSITIVITY("LOCK SENSITIVITY")
}
