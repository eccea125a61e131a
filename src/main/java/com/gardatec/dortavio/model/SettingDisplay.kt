/*
 * Describes one settings row: view type, text id, subtitle, optional icon, key and selections, and
 * its selection state.
 */
package com.gardatec.dortavio.model

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType

/**
 * Only isSelected and selectedValueId are var, so selection can change in place.
 */
data class SettingDisplay(
    val viewType: SettingDisplayViewType,
    val textDataId: Int,
    val subTitle: String,
    var isSelected: Boolean? = null,
    val drawable: Int? = null,
    val key: Int? = null,
    val multipleSelections: List<Int>? = null,
    val settingsType: AppSettingsType = AppSettingsType.NONE,
    var selectedValueId: Int? = null,
    val hasDetailsPage: Boolean = true,
    val isEnabled: Boolean = true,
)
