/*
 * Models log events as a sealed hierarchy in which every subclass reduces its own fields to three
 * base values: an EventType, a single eventValue string and an EventParams object. The base fields
 * are marked with the JVM transient modifier, so serializers that honour it write only a
 * subclass's non-transient fields and the params object's own state. Nothing ties a subclass to a
 * particular EventType; the caller must pick the matching object.
 */
package com.dortavio.customLogging.domain.model

/**
 * Maps true to "connected" and false to "disconnected"; HotspotSettingEvent uses it to build its
 * eventValue.
 */
fun Boolean.asConnectedDisconnected(): String {
    return if (this) "connected" else "disconnected"
}

/**
 * Subclasses override eventType and, where they take one, params with their own transient fields
 * holding the same value, so the getters return the subclass field while the base constructor
 * stores the same argument. When params is omitted, the default is evaluated on each construction,
 * giving each such event its own Params with null lat and lon.
 */
sealed class CustomLogEvent(
    @Transient open val eventType: EventType,
    @Transient val eventValue: String,
    @Transient open val params: EventParams = EventParams.Params()
) {
    // Only the device details are serialized; type and status stay out of the payload.
    data class ConnectivityEvent(
        @Transient override val eventType: EventType,
        val disconnectReason: String? = null,
        val deviceModel: String,
        val fwVersion: String,
        val phoneModel: String,
        @Transient val status: DeviceStatusType
    ) : CustomLogEvent(eventType, status.serializedName)

    /**
     * The rating's serializedName becomes eventValue; params stay the default Params.
     */
    data class RatingEvent(
        @Transient override val eventType: EventType,
        @Transient val rating: RatingType
    ) : CustomLogEvent(eventType, rating.serializedName)

    /**
     * Same eventValue as RatingEvent, but the free-text feedback travels in RatingParams rather
     * than in eventValue.
     */
    data class FeedbackRatingEvent(
        @Transient override val eventType: EventType,
        @Transient val rating: RatingType,
        @Transient val feedback: String
    ) : CustomLogEvent(eventType, rating.serializedName, EventParams.RatingParams(feedback))

    data class MenuEvent(
        @Transient override val eventType: EventType,
        @Transient val menuItem: String
    ) : CustomLogEvent(eventType, menuItem)

    data class SettingChangedEvent(
        @Transient override val eventType: EventType,
        @Transient val settingChangedData: String,
        @Transient override val params: EventParams.SettingsParams
    ) : CustomLogEvent(eventType, settingChangedData, params)

    data class SettingsFullEvent(
        @Transient override val eventType: EventType,
        @Transient val settingsData: String,
        @Transient override val params: EventParams.SettingsParams
    ) : CustomLogEvent(eventType, settingsData, params)

    data class DeviceNameChangedEvent(
        @Transient override val eventType: EventType,
        @Transient val deviceName: String,
        @Transient override val params: EventParams.SettingsParams
    ) : CustomLogEvent(eventType, deviceName, params)

    /**
     * Takes plain Params rather than SettingsParams, so beside the query it carries only the
     * optional lat and lon.
     */
    data class SearchDeviceSettingsEvent(
        @Transient override val eventType: EventType,
        @Transient val searchQuery: String,
        @Transient override val params: EventParams.Params
    ) : CustomLogEvent(eventType, searchQuery, params)

    /**
     * Like SdCardFormattedEvent and RestoreFactoryDefaultsEvent, this carries no value of its own,
     * so eventValue is the empty string and only the settings params describe the event.
     */
    data class DeviceDeletedEvent(
        @Transient override val eventType: EventType,
        @Transient override val params: EventParams.SettingsParams
    ) : CustomLogEvent(eventType, "", params)

    data class DateTimeSettingChangeEvent(
        @Transient override val eventType: EventType,
        @Transient val dateTimeSetting: String,
        @Transient override val params: EventParams.SettingsParams
    ) : CustomLogEvent(eventType, dateTimeSetting, params)

    /**
     * eventValue is derived from the flag: isConnected = false gives "disconnected".
     */
    data class HotspotSettingEvent(
        @Transient override val eventType: EventType,
        @Transient val isConnected: Boolean,
        @Transient override val params: EventParams.SettingsParams
    ) : CustomLogEvent(eventType, isConnected.asConnectedDisconnected(), params)

    data class BandsSettingsEvent(
        @Transient override val eventType: EventType,
        @Transient val bands: String,
        @Transient override val params: EventParams.SettingsParams
    ) : CustomLogEvent(eventType, bands, params)

    data class MarkersSettingsEvent(
        @Transient override val eventType: EventType,
        @Transient val markers: String,
        @Transient override val params: EventParams.SettingsParams
    ) : CustomLogEvent(eventType, markers, params)

    data class SdCardFormattedEvent(
        @Transient override val eventType: EventType,
        @Transient override val params: EventParams.SettingsParams
    ) : CustomLogEvent(eventType, "", params)

    data class FirmwareUpdateEvent(
        @Transient override val eventType: EventType,
        @Transient val value: String,
        @Transient override val params: EventParams.SettingsParams
    ) : CustomLogEvent(eventType, value, params)

    data class RestoreFactoryDefaultsEvent(
        @Transient override val eventType: EventType,
        @Transient override val params: EventParams.SettingsParams
    ) : CustomLogEvent(eventType, "", params)

    /**
     * The full card size becomes eventValue, while the available size is carried in
     * SdCardDetailsParams.
     */
    data class SdCardCapacityEvent(
        @Transient override val eventType: EventType,
        @Transient val cardSizeFull: String,
        @Transient override val params: EventParams.SdCardDetailsParams
    ) : CustomLogEvent(eventType, cardSizeFull, params)
}
