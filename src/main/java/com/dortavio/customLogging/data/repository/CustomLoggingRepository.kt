/*
 * Queues analytics events in a local table under the current aid and later uploads them in one
 * batch. logEvent builds an event with a random UUID, a local timestamp and JSON params, which may
 * include coordinates, and inserts it. syncAndDeleteSent reads the current aid's rows, sends them
 * through the alerts repository and deletes them only after a Success result. isEventEnabled reads
 * the same remote config that gates syncing.
 */
package com.dortavio.customLogging.data.repository

import alerts.AlertsRepository
import app.analytics.events2.AnalyticsParams
import analytics.BondMarkerSettingsEvent
import app.analytics.events2.EventType
import com.google.gson.Gson
import com.dortavio.customLogging.data.local.model.CustomLoggingEntity
import customlogging.CustomLoggingStore
import customlogging.LocationLoggingConsentProvider
import app.customlogging.db.CustomLoggingDao
import kotlin.time.Clock
import kotlin.time.jdk8.toJavaInstant
import kotlinx.datetime.TimeZone
import app.data2.LastLocationProvider
import model.CustomLoggingModel
import event.Success
import dortavio.core.common.utils.AidHolder
import dortavio.core.common.utils.RemoteConfigHolder
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

class CustomLoggingRepository(
    private val customLoggingDao: CustomLoggingDao,
    private val alertsRepository: AlertsRepository,
    private val aidHolder: AidHolder,
    private val remoteConfigHolder: RemoteConfigHolder,
    private val locationLoggingConsentProvider: LocationLoggingConsentProvider,
    private val lastLocationProvider: LastLocationProvider
) : CustomLoggingStore {
    /**
     * Only rows stored under the current aid are returned, and the stored userAid is dropped when
     * mapping to CustomEvent.
     */
    suspend fun loadEvents(): List<CustomLoggingModel.CustomEvent> {
        return customLoggingDao
            .queryByKey(aidHolder.getAid())
            .map {
                CustomLoggingModel.CustomEvent(
                    it.eventId,
                    it.eventType,
                    it.eventValue,
                    it.eventDate,
                    it.params
                )
            }
    }

    // Returns -1 when the event type is not enabled for logging.
    suspend fun logEvent(event: BondMarkerSettingsEvent): Long {
        val eventType = event.eventType
        if (!eventType.isEnabled) {
            return -1
        }

        val params = event.params
        val location = lastLocationProvider.resolveLocation()
        // Coordinates are attached only when params are AnalyticsParams, a location is known and
        // consent is granted; otherwise the event is logged without them.
        if (params is AnalyticsParams && location != null && locationLoggingConsentProvider.hasConsent()) {
            // Rounded to seven decimal places with HALF_UP, so a latitude of 51.5 becomes
            // "51.5000000".
            params.setLat(
                BigDecimal(location.latitude).setScale(
                    7,
                    RoundingMode.HALF_UP
                ).toString()
            )
            params.setLon(
                BigDecimal(location.longitude).setScale(
                    7,
                    RoundingMode.HALF_UP
                ).toString()
            )
        }

        // Params are serialized after the lat/lon setters run, so the JSON includes any
        // coordinates; the date uses the system zone with an offset such as +02:00, or Z at UTC.
        val customEvent = CustomLoggingModel.CustomEvent(
            UUID.randomUUID().toString(),
            eventType.eventName,
            event.eventValue,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
                .withZone(ZoneId.of(TimeZone.currentSystemDefault().id))
                .format(Clock.System.now().toJavaInstant()),
            Gson().toJson(event.params)
        )

        val entity = CustomLoggingEntity(
            eventId = customEvent.eventID,
            userAid = aidHolder.getAid(),
            eventType = customEvent.eventType,
            eventValue = customEvent.eventValue,
            eventDate = customEvent.eventDate,
            params = customEvent.params
        )

        return customLoggingDao.insertEntity(entity)
    }

    suspend fun syncAndDeleteSent() {
        // When logging is switched off remotely, nothing is sent or deleted, so stored events stay
        // until a later sync.
        if (!remoteConfigHolder.customLoggingConfig.loggingEnabled) return
        val loadedEvents = loadEvents()
        if (loadedEvents.isEmpty()) {
            return
        }

        val result = alertsRepository.sendCustomEvents(loadedEvents)
        // On any non-Success result the rows are kept, so the same batch is sent again on the next
        // call.
        if (result !is Success) {
            return
        }

        // Only the IDs loaded above are deleted, so events inserted while the send was running
        // survive until the next sync.
        loadedEvents.forEach {
            customLoggingDao.deleteByKey(it.eventID)
        }
    }

    fun isEventEnabled(eventType: EventType): Boolean {
        val config = remoteConfigHolder.customLoggingConfig
        // The global flag overrides every per-event entry.
        if (!config.loggingEnabled) return false
        // Events missing from the config are enabled by default.
        return config.events[eventType.eventName] ?: true
    }
}
