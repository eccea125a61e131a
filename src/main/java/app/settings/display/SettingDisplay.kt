/*
 * One value text for a setting; parseSettings fills start and leaves end null.
 */
package app.settings.display

import java.io.Serializable

data class SettingDisplay(val start: String, val end: String?) : Serializable
