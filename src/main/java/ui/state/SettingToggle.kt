/*
 * App settings event that pairs a SettingDisplay with a checked flag.
 */
package ui.state

import com.gardatec.dortavio.model.SettingDisplay

class SettingToggle(val setting: SettingDisplay, val isChecked: Boolean) : AppSettingsEvent()
