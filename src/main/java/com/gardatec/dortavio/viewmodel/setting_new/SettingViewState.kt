/*
 * Holds one immutable snapshot of a setting screen's display data: titles, detector choices, the
 * current answer with its available values and reminder option map, enable flags, an optional help
 * page type, and range parameters.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.utility.AboutPageType
import app.settings4.SettingValue
import dortavio.core.bt.model.settings.RemindersOptionsKeys

/**
 * Of the twenty fields, only title and helpPageType may be null. Being a data class, new states
 * come from copy(), and equality compares all the fields. The hand-written toString lists the
 * fields in declaration order under the "ViewState" label, so any field added to the constructor
 * must also be added there to show up in its output.
 */
data class SettingViewState(
    val isInitialSetup: Boolean,
    val titleRes: Int,
    val title: String?,
    val isDetector: Boolean,
    val detectorSettingIndex: Int,
    val detectorSettings: List<String>,
    val isPhoneSetting: Boolean,
    val hasVideoReminder: Boolean,
    val settingsName: String,
    val settingsType: String,
    val settingsAnswer: SettingValue,
    val isLessEnabled: Boolean,
    val isMoreEnabled: Boolean,
    val availableSettings: List<SettingValue>,
    val optionsMap: Map<RemindersOptionsKeys, SettingValue>,
    val helpPageType: AboutPageType?,
    val hasRangeValues: Boolean,
    val hasRangeSliderValues: Boolean,
    val stepSize: Int,
    val rangeName: Int
) {
    // Printed under the "ViewState" label rather than the class name.
    override fun toString(): String =
        "ViewState(isInitialSetup=$isInitialSetup, titleRes=$titleRes, title=$title, " +
            "isDetector=$isDetector, detectorSettingIndex=$detectorSettingIndex, " +
            "detectorSettings=$detectorSettings, isPhoneSetting=$isPhoneSetting, " +
            "hasVideoReminder=$hasVideoReminder, settingsName=$settingsName, " +
            "settingsType=$settingsType, settingsAnswer=$settingsAnswer, " +
            "isLessEnabled=$isLessEnabled, isMoreEnabled=$isMoreEnabled, " +
            "availableSettings=$availableSettings, optionsMap=$optionsMap, " +
            "helpPageType=$helpPageType, hasRangeValues=$hasRangeValues, " +
            "hasRangeSliderValues=$hasRangeSliderValues, stepSize=$stepSize, rangeName=$rangeName)"
}
