/*
 * Same shape as SettingOptionChoice but a separate type, so handlers can tell the two apart.
 */
package ui.state

import app.model.SettingOption

class SettingOptionSelection(val settingOption: SettingOption) : OptionAction()
