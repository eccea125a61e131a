/*
 * One selectable option; isSelected is its only var, and settingValue defaults to null.
 */
package app.model

import app.mapui.data.Saveable

data class SettingOption(
    val nameResId: Int,
    val key: Int,
    val icon: Int = 0,
    var isSelected: Boolean,
    val settingValue: Saveable? = null
)
