/*
 * Holds one immutable snapshot of what a settings options screen shows: an optional screen type, a
 * string-to-string options map, many toggles stored as SwitchStateHolder pairs, and optional
 * speed, threshold, exposure and night vision values. As a data class it gets structural equality
 * and copy(), so a new state can be made by changing only some fields.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.bluetooth.NightVisionValues

/**
 * Every parameter has a default, so SettingsOptionsViewState() is a valid starting state in which
 * all switches are SwitchStateHolder(false, false) and all scalar values are null. The collections
 * differ: lstThreshold defaults to an empty list, while exposureList defaults to null.
 */
data class SettingsOptionsViewState(
    val screenType: ScreenType? = null,
    val optionsMap: Map<String, String> = emptyMap(),
    val switch360Alerts:SwitchStateHolder = SwitchStateHolder(false, false),
    val realtimeDriveAlertsSwitchState:SwitchStateHolder = SwitchStateHolder(false, false),
    val announceSwitchState: SwitchStateHolder = SwitchStateHolder(false, false),
    val displaySwitchState : SwitchStateHolder = SwitchStateHolder(false, false),
    val speedLimitSwitchState:SwitchStateHolder = SwitchStateHolder(false, false),
    val serviceValue:Int? = null,
    val speedValue:String? = null,
    val lstThreshold:List<String> = emptyList(),
    val speedLimit:String? = null,
    val speedLimitThreshold:String? = null,
    val assistedSpeedLimit:String? = null,
    val exposureList: List<String>? = null,
    val aicExposureLimit: String? = null,
    val invValue : NightVisionValues? = null,
    val exposureValue: String? = null,
    val switchAicWdr: SwitchStateHolder = SwitchStateHolder(false, false),
    val hasEmergency:SwitchStateHolder = SwitchStateHolder(false, false),
    val hasFavorites:SwitchStateHolder = SwitchStateHolder(false, false),
    val hasIncidentsReports:SwitchStateHolder = SwitchStateHolder(false, false),
    val hasMayDayAlert:SwitchStateHolder = SwitchStateHolder(false, false),
    val switchTBT :SwitchStateHolder = SwitchStateHolder(false, false),
    val switchAutoLocked :SwitchStateHolder = SwitchStateHolder(false, false),
    val switchPrivacyModeAudio: SwitchStateHolder = SwitchStateHolder(false, false),
    val switchPrivacyModeCamera2: SwitchStateHolder = SwitchStateHolder(false, false),
    val switchPrivacyModeCamera3: SwitchStateHolder = SwitchStateHolder(false, false),
)
