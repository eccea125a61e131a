package ui.state

import app.model.SettingDisplay

/**
 * Plain class, so equality is by instance, not by setting and isChecked.
 */
class SettingToggle(val setting: SettingDisplay, val isChecked: Boolean) : StableBase()
