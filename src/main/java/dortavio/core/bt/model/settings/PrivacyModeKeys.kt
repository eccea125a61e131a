/*
 * Holds the fixed text keys of the audio setting and the two camera privacy settings.
 */
package dortavio.core.bt.model.settings

enum class PrivacyModeKeys(val value: String) {
    AUDIO("AUDIO"),
    CAMERA_2("CAMERA 2"),
    CAMERA_3("CAMERA 3")
}
