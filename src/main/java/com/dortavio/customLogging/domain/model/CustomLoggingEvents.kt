package com.dortavio.customLogging.domain.model

/**
 * Which custom log events the remote configuration turns on, one flag per event.
 */
data class CustomLoggingEvents(
    val isDashCameraSettingChangedLogEnabled: Boolean,
    val isdashCameraSettingsLoadedFullLogEnabled: Boolean,
    val isEscortLiveSettingChangeLogEnabled: Boolean,
    val isEscortLiveSettingsFullLogEnabled: Boolean,
    val isBandsSettingsLogEnabled: Boolean,
    val isDeviceNamedChangedLogEnabled: Boolean,
    val isHotspotSettingsLogEnabled: Boolean,
    val isMenuOptionLogEnabled: Boolean,
    val isSdCardCapacityLogEnabled: Boolean,
    val isSettingsScreenLogEnabled: Boolean,
    val isSretMarkerSettingsLogEnabled: Boolean,
    val isRestoreFactoryDefaultsEnabled: Boolean,
    val isSdCardFormattedLogEnabled: Boolean,
    val isUserRatingLogEnabled: Boolean,
    val isDeviceDeletedLogEnabled: Boolean,
    val isRequestSettingsLogEnabled: Boolean,
    val isFirmwareUpdateEventEnabled: Boolean,
    val isAudioModeChangeEventEnabled: Boolean,
)
