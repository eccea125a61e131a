/*
 * One display row for a device setting: icon, label, value texts, section and sort weight.
 */
package app.settings.display

import java.io.Serializable
import dortavio.core.bt.model.settings.SettingsCategoryTypes

data class Setting(
    val iconId: Int,
    val name: String,
    val settingDisplays: List<SettingDisplay>,
    val category: SettingsCategoryTypes,
    val sortWeight: Int
) : Serializable
