/*
 * App settings event that wraps a single SettingDisplay and holds no other state.
 */
package ui.state

import com.gardatec.dortavio.model.SettingDisplay

class SettingItem(val setting: SettingDisplay) : AppSettingsEvent()
