package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.bluetooth.NightVisionValues

/**
 * Immutable state for the settings screen. As a data class, it is changed through copy(), and
 * equality compares every property using that property's own equals. Nullable fields such as
 * screenType, serviceValue and invValue must be null-checked before use.
 */
data class SettingsOptionsViewState(
    val screenType: ScreenType?,
    val optionsMap: Map<String, String>,
    val switch360Alerts:SwitchStateHolder,
    val realtimeDriveAlertsSwitchState:SwitchStateHolder,
    val announceSwitchState: SwitchStateHolder,
    val displaySwitchState : SwitchStateHolder,
    val speedLimitSwitchState:SwitchStateHolder,
    val serviceValue:Int?,
    val speedValue:String?,
    val lstThreshold:List<String>,
    val speedLimit:String?,
    val speedLimitThreshold:String?,
    val assistedSpeedLimit:String?,
    val exposureList: List<String>?,
    val aicExposureLimit: String?,
    val invValue : NightVisionValues?,
    val exposureValue: String?,
    val switchAicWdr: SwitchStateHolder,
    val hasEmergency:SwitchStateHolder,
    val hasFavorites:SwitchStateHolder,
    val hasIncidentsReports:SwitchStateHolder,
    val hasMayDayAlert:SwitchStateHolder,
    val switchTBT :SwitchStateHolder,
    val switchAutoLocked :SwitchStateHolder,
    val switchPrivacyMode_Audio: SwitchStateHolder,
    val switchPrivacyMode_Camera_2: SwitchStateHolder,
    val switchPrivacyMode_Camera_3: SwitchStateHolder,
)
