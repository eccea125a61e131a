/*
 * Holds one settings entry; only isSelected and selectedValueId are var and can change after
 * construction.
 */
package app.model

import com.gardatec.dortavio.appSettings.presentation.model.AppSettingsType
import com.gardatec.dortavio.model.SettingDisplayViewType

/**
 * Equality and hashCode cover those mutable fields too.
 */
data class SettingDisplay(
    val viewType: SettingDisplayViewType,
    val textDataId: Int,
    val subTitle: String = "",
    var isSelected: Boolean?,
    val drawable: Int? = null,
    val key: Int? = null,
    val settingsType: AppSettingsType = AppSettingsType.NONE,
    var selectedValueId: Int? = null,
    val hasDetailsPage: Boolean = true
)
