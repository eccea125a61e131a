/*
 * Option action that carries one SettingOption as its only state.
 */
package ui.state

import app.model.SettingOption

class SettingOptionChoice(val settingOption: SettingOption) : OptionAction()
