/*
 * Pairs a string resource name and key with an optional drawable icon, setting value and mutable
 * selection flag.
 */
package com.gardatec.dortavio.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import dortavio.core.common.model.SettingValue

data class SettingOption(
    @StringRes val nameResId: Int,
    val key: Int,
    @DrawableRes val icon: Int = 0,
    var isSelected: Boolean = false,
    val settingValue: SettingValue? = null,
)
