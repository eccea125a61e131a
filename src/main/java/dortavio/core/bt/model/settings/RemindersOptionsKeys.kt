/*
 * Holds the fixed text keys of the two reminder settings.
 */
package dortavio.core.bt.model.settings

enum class RemindersOptionsKeys(val value: String) {
    FORMAT_REMINDER("Format Reminder"),
    LOOKED_VIDEO_REMINDER("Looked Video Reminder")
}
