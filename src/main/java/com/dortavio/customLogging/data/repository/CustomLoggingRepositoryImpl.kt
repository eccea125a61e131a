/*
 * Records analytics events in a local Room table tagged with the current aid, then uploads them as
 * one batch. init reads the remote custom-logging config, sets each EventType's isActive flag, and
 * publishes a CustomLoggingEvents snapshot and the debug flag through StateFlows, which hold false
 * and null until it runs. insertNewEvent skips inactive types, adds coordinates to the params when
 * a location is available and consent is on, then stamps a UUID and a local timestamp and saves
 * the row. sendLoggedEventsToBE reads this user's rows, sends them through AlertsRepository, and
 * deletes them only after a ResultState.Success.
 */
package com.dortavio.customLogging.data.repository

import com.gardatec.alerts.data.model.CustomLoggingModel
import com.gardatec.alerts.domain.repository.AlertsRepository
import com.gardatec.alerts.util.to7DecimalString
import com.google.gson.Gson
import com.dortavio.customLogging.data.local.dao.CustomLoggingDao
import com.dortavio.customLogging.data.mappers.toDomain
import com.dortavio.customLogging.data.mappers.toEntity
import app.analytics.events2.AudioModeChangeEvent2
import app.analytics.events2.BandsSettingsEvent2
import app.analytics.events2.DashCameraSettingChangeEvent
import app.analytics.events2.DashCameraSettingsFullEvent
import app.analytics.events2.DateTimeSettingChangeEvent
import app.analytics.events2.DeviceDeletedEvent
import app.analytics.events2.DeviceNameChangedEvent
import app.analytics.events2.EscortLiveSettingChangeEvent
import app.analytics.events2.EscortLiveSettingsFullEvent
import app.analytics.events2.FirmwareUpdateEvent2
import app.analytics.events2.HotspotSettingEvent2
import app.analytics.events2.MarkersSettingsEvent2
import app.analytics.events2.MenuOptionEvent
import app.analytics.events2.RestoreFactoryDefaultsEvent
import app.analytics.events2.SdCardCapacityEvent
import app.analytics.events2.SdCardFormattedEvent
import app.analytics.events2.SearchDeviceSettingsEvent
import app.analytics.events2.UserRatingEvent
import com.dortavio.customLogging.domain.model.CustomLogEvent
import com.dortavio.customLogging.domain.model.CustomLoggingEvents
import com.dortavio.customLogging.domain.model.EventParams
import com.dortavio.customLogging.domain.model.EventType
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.dortavio.customLogging.domain.repository.LocationLoggingConsentProvider
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import dortavio.core.common.network.ResultState
import dortavio.core.common.utils.AidHolder
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.core.location.domain.LocationRepository

class CustomLoggingRepositoryImpl @Inject constructor(
    private val customLoggingDao: CustomLoggingDao,
    private val alertsRepository: AlertsRepository,
    private val aidHolder: AidHolder,
    private val remoteConfigHolder: RemoteConfigHolder,
    private val locationLoggingConsentProvider: LocationLoggingConsentProvider,
    @Named("google_location_repo") private val locationRepository: LocationRepository,
) : CustomLoggingRepository {

    /**
     * Initializes the custom logging configuration by setting the active state
     * of each [EventType] based on remote configuration.
     */
    override fun init() {
        // Each flag is written onto the shared EventType object, so it governs every later
        // insertNewEvent call until init runs again.
        EventType.UserRating.isActive = shouldLogEvent(EventType.UserRating)
        EventType.MainMenu.isActive = shouldLogEvent(EventType.MainMenu)
        EventType.EscortLiveSettingsFull.isActive = shouldLogEvent(EventType.EscortLiveSettingsFull)
        EventType.EscortLiveSettingsChanged.isActive = shouldLogEvent(EventType.EscortLiveSettingsChanged)
        EventType.DashCameraSettingsFull.isActive = shouldLogEvent(EventType.DashCameraSettingsFull)
        EventType.DashCameraSettingChanged.isActive = shouldLogEvent(EventType.DashCameraSettingChanged)
        EventType.DeviceNameChanged.isActive = shouldLogEvent(EventType.DeviceNameChanged)
        EventType.SearchDeviceSettings.isActive = shouldLogEvent(EventType.SearchDeviceSettings)
        EventType.DeviceDeleted.isActive = shouldLogEvent(EventType.DeviceDeleted)
        EventType.DateTimeSettingChanged.isActive = shouldLogEvent(EventType.DateTimeSettingChanged)
        EventType.HotspotSetting.isActive = shouldLogEvent(EventType.HotspotSetting)
        EventType.BandsSettings.isActive = shouldLogEvent(EventType.BandsSettings)
        EventType.MarkersSettings.isActive = shouldLogEvent(EventType.MarkersSettings)
        EventType.SdCardFormatted.isActive = shouldLogEvent(EventType.SdCardFormatted)
        EventType.FirmwareUpdate.isActive = shouldLogEvent(EventType.FirmwareUpdate)
        EventType.RestoreFactoryDefaults.isActive = shouldLogEvent(EventType.RestoreFactoryDefaults)
        EventType.SdCardCapacity.isActive = shouldLogEvent(EventType.SdCardCapacity)
        // The debug flag follows only the global switch and ignores the per-event map entries.
        _isDebugLoggingEnabled.value = remoteConfigHolder.customLoggingConfig.isLoggingEnabled
        // Builds one flag per analytics event object, using the same rule as the EventType flags
        // above; the snapshot stays fixed until init is called again.
        _customLoggingEvents.value = CustomLoggingEvents(
            isDashCameraSettingChangedLogEnabled = isEventEnabled(DashCameraSettingChangeEvent.INSTANCE),
            isdashCameraSettingsLoadedFullLogEnabled = isEventEnabled(DashCameraSettingsFullEvent.INSTANCE),
            isEscortLiveSettingChangeLogEnabled = isEventEnabled(EscortLiveSettingChangeEvent.INSTANCE),
            isEscortLiveSettingsFullLogEnabled = isEventEnabled(EscortLiveSettingsFullEvent.INSTANCE),
            isBandsSettingsLogEnabled = isEventEnabled(BandsSettingsEvent2.INSTANCE),
            isDeviceNamedChangedLogEnabled = isEventEnabled(DeviceNameChangedEvent.INSTANCE),
            isHotspotSettingsLogEnabled = isEventEnabled(HotspotSettingEvent2.INSTANCE),
            isMenuOptionLogEnabled = isEventEnabled(MenuOptionEvent.INSTANCE),
            isSdCardCapacityLogEnabled = isEventEnabled(SdCardCapacityEvent.INSTANCE),
            isSettingsScreenLogEnabled = isEventEnabled(DateTimeSettingChangeEvent.INSTANCE),
            isSretMarkerSettingsLogEnabled = isEventEnabled(MarkersSettingsEvent2.INSTANCE),
            isRestoreFactoryDefaultsEnabled = isEventEnabled(RestoreFactoryDefaultsEvent.INSTANCE),
            isSdCardFormattedLogEnabled = isEventEnabled(SdCardFormattedEvent.INSTANCE),
            isUserRatingLogEnabled = isEventEnabled(UserRatingEvent.INSTANCE),
            isDeviceDeletedLogEnabled = isEventEnabled(DeviceDeletedEvent.INSTANCE),
            isRequestSettingsLogEnabled = isEventEnabled(SearchDeviceSettingsEvent.INSTANCE),
            isFirmwareUpdateEventEnabled = isEventEnabled(FirmwareUpdateEvent2.INSTANCE),
            isAudioModeChangeEventEnabled = isEventEnabled(AudioModeChangeEvent2.INSTANCE),
        )
    }

    /**
     * Starts false and changes only when init runs.
     */
    private val _isDebugLoggingEnabled = MutableStateFlow(false)
    override val isDebugLoggingEnabled: StateFlow<Boolean> = _isDebugLoggingEnabled.asStateFlow()

    /**
     * Null until init publishes the first snapshot.
     */
    private val _customLoggingEvents = MutableStateFlow<CustomLoggingEvents?>(null)
    override val customLoggingEvents: StateFlow<CustomLoggingEvents?> = _customLoggingEvents.asStateFlow()

    /**
     * Whether the remote configuration logs this analytics event: the global switch must be on,
     * and an event missing from the remote map counts as enabled.
     */
    fun isEventEnabled(eventType: app.analytics.events2.EventType): Boolean {
        // Example: with isLoggingEnabled true and no map entry for the name, the result is true;
        // an entry of false gives false; with isLoggingEnabled false the map is never read and the
        // result is false.
        val config = remoteConfigHolder.customLoggingConfig
        return config.isLoggingEnabled && (config.events[eventType.eventName] ?: true)
    }

    /**
     * Same rule as isEventEnabled, applied to the EventType objects that init flags.
     */
    private fun shouldLogEvent(eventType: EventType): Boolean {
        val config = remoteConfigHolder.customLoggingConfig
        return config.isLoggingEnabled && (config.events[eventType.eventName] ?: true)
    }

    override suspend fun insertNewEvent(logEvent: CustomLogEvent): Long {
        // -1 marks a skipped event; a stored event returns the row id from saveEvent instead.
        if (!logEvent.eventType.isActive) return -1L

        // Determine params (safe cast)
        val params = logEvent.params as? EventParams.Params

        // A null location, a params value that is not EventParams.Params, or consent switched off
        // all leave lat and lon unset.
        val location = locationRepository.requestSingleLocation()
        location?.let {
            // params is the same object as logEvent.params, so setting lat and lon here changes
            // the JSON that Gson produces below.
            if (params != null && locationLoggingConsentProvider.isLocationLoggingEnabled) {
                params.lat = it.latitude.to7DecimalString()
                params.lon = it.longitude.to7DecimalString()
            }
        }

        // This id is what sendLoggedEventsToBE later passes to deleteEventById to remove the row
        // after upload.
        val randomEventId = UUID.randomUUID().toString()

        val model = CustomLoggingModel.CustomEventsModel(
            eventID = randomEventId,
            eventType = logEvent.eventType.eventName,
            eventValue = logEvent.eventValue,
            eventDate = formatTimestampWithZoneOffset(Clock.System.now()),
            params = Gson().toJson(logEvent.params)
        )

        // The row is tagged with the aid current at insert time, and getAllEvents filters on that
        // value.
        val entity = model.toEntity(aidHolder.aid)

        return customLoggingDao.saveEvent(entity)
    }


    /**
     * Only rows tagged with the current aid are returned; rows saved under another aid stay in the
     * table and are never sent from here.
     */
    override suspend fun getAllEvents(): List<CustomLoggingModel.CustomEventsModel> {
        return customLoggingDao.fetchEventsByUserId(aidHolder.aid)
            .map { it.toDomain() }
    }

    override suspend fun deleteEventById(eventId: String) {
        customLoggingDao.deleteEventById(eventId)
    }

    override suspend fun sendLoggedEventsToBE() {
        // With the global switch off, nothing is sent and stored rows are kept.
        if (!remoteConfigHolder.customLoggingConfig.isLoggingEnabled) {
            return
        }

        val loggedEvents = getAllEvents()
        if (loggedEvents.isNotEmpty()) {
            // Rows are deleted one by one only after a success, so on failure they stay for the
            // next call; rows inserted after getAllEvents are not touched because only the fetched
            // ids are deleted.
            if (alertsRepository.sendCustomLogs(loggedEvents) is ResultState.Success) {
                loggedEvents.forEach { deleteEventById(it.eventID) }
            }
        }
    }

    private fun formatTimestampWithZoneOffset(timestamp: Instant): String {
        // Example: in a zone at UTC+2 the text ends in +02:00, and in UTC it ends in Z; fractional
        // seconds are dropped because the pattern stops at seconds.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        // The kotlinx TimeZone id is turned into a java.time ZoneId so the java.time formatter can
        // render the system zone's offset.
        val userZoneId = ZoneId.of(TimeZone.currentSystemDefault().id)
        return formatter.withZone(userZoneId)
            .format(java.time.Instant.ofEpochMilli(timestamp.toEpochMilliseconds()))
    }
}
