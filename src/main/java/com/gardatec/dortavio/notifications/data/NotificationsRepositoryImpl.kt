/*
 * Builds the signed-in user's notification feed by merging server notifications with locally
 * stored alerts, and deletes single notifications on the server. Both public methods read the
 * current auth state once. When it is DefaultLogout they return Failure(NotAuthenticatedException)
 * without touching the API. Otherwise they pass the user's JWT to the notification API through
 * safeApiCall and turn its outcome into Success or Failure. Before alerts are read, the database
 * is pruned to the history window; the remaining alerts are filtered per thread and converted to
 * Alert2 items.
 */
package com.gardatec.dortavio.notifications.data

import android.location.Location
import app.notifications.NotificationApi
import app.auth.AuthStateHolder
import app.auth.Authenticated
import app.auth.DefaultLogout
import app.auth.Logoutable
import com.gardatec.alerts.data.local.model.AlertsEntity
import com.gardatec.alerts.data.utils.RadarAlerts
import com.gardatec.maps.data.repository.SortComparator
import com.gardatec.alerts.data.local.dao.AlertsDao
import com.gardatec.dortavio.notifications.domain.NotificationRepository
import event.Failure
import event.Result2
import event.Success
import alert.feed.Alert2
import alert.feed.Security
import java.time.ZoneId
import java.util.Date
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.datetime.toLocalDateTime
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller

/**
 * Provides access to device notifications and recently stored alerts.
 */
class NotificationsRepositoryImpl(
    private val authSession: AuthStateHolder,
    private val deviceNotificationApi: NotificationApi,
    private val alertsDao: AlertsDao,
    authHandler: Logoutable,
) : NotificationRepository, SafeApiCaller(authHandler) {

    /**
     * The API's return value is discarded, so any successful call becomes Success(Unit), and every
     * failure caught by safeApiCall is passed on unchanged as Failure.
     */
    private suspend fun dismissNotificationForUser(userData: Authenticated, id: String): Result2<Unit> {
        return safeApiCall {
            deviceNotificationApi.deleteNotification(
                userData.jwtToken,
                id
            )
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { Failure(it) }
        )
    }

    override suspend fun dismissNotification(id: String): Result2<Unit> {
        // first() takes only the current auth value from the flow, so the call neither waits for
        // nor reacts to later login or logout changes.
        return when (val userData = authSession.getCurrentAuth().first()) {
            is Authenticated -> {
                dismissNotificationForUser(userData, id)
            }

            DefaultLogout -> Failure(NotAuthenticatedException)
        }
    }

    /**
     * Fetches the device notifications and appends the stored alerts of the last week,
     * after removing older alerts from the database.
     */
    override suspend fun getAllNotifications(): Result2<List<Security>> {
        return when (val userData = authSession.getCurrentAuth().first()) {
            is Authenticated -> {
                val notificationList = fetchNotifications(userData)

                // The database work runs on the IO dispatcher. Any Throwable from deleting,
                // querying or mapping becomes a Failure for the alerts part instead of escaping
                // the call.
                val alertsList = withContext(Dispatchers.IO) {
                    try {
                        // The cutoff is the current time minus HISTORY_PERIOD, so an alert created
                        // eight days ago is deleted before the query and never reaches the feed.
                        alertsDao.deleteAlertsBefore(Date(Date().time - HISTORY_PERIOD))
                        // Keeps every detector-verified alert, otherwise only the first alert per thread
                        val alerts = alertsDao.getAllAlerts().sortedWith(SortComparator.ByTimestampDesc)
                            .fold(listOf<AlertsEntity>()) { list, incomingAlert ->
                                if (incomingAlert.verificationSubtype == RadarAlerts.VERIFIEDBYDETECTOR.value) list + incomingAlert
                                else if (list.all { it.threadId != incomingAlert.threadId }) list + incomingAlert
                                else list
                            }
                        // Because the fold checks only the alerts already kept, order matters. For
                        // one thread sorted as [verified, unverified], the verified alert is kept
                        // and the unverified one dropped. Sorted as [unverified, verified], both
                        // are kept.
                        Success(alerts.map {
                            // Missing fields get defaults: a null createdAt becomes the current
                            // time in the system zone, and null coordinates become 0.0. A
                            // non-numeric threatIdString makes toInt throw, which turns the whole
                            // alerts result into a Failure.
                            Alert2(
                                it.threadId,
                                (it.createdAt ?: Date()).toInstant().atZone(ZoneId.systemDefault())
                                    .toLocalDateTime().toKotlinLocalDateTime(),
                                it.threatIdString?.toInt() ?: 0,
                                it.threadName ?: "",
                                it.threadType,
                                it.verificationType.toString(),
                                it.verificationSubtype.toString(),
                                Location("gps").apply {
                                    latitude = it.threatLat ?: 0.0
                                    longitude = it.threatLong ?: 0.0
                                    bearing = it.bearing?.toFloat() ?: 0f
                                },
                                it.signalStrength ?: 0,
                                (it.frequency ?: 0).toDouble(),
                                it.c1 ?: 0,
                                it.streetName ?: "",
                                it.isVerified,
                                it.isLockedOut
                            )
                        }.filter { it.isStillValid })
                    } catch (e: Throwable) {
                        Failure(e)
                    }
                }
                // The server failure is checked first, so its error is returned when both sources
                // fail. Old alerts have already been deleted from the database by this point.
                if (notificationList is Failure) return notificationList
                if (alertsList is Failure) return alertsList
                // Server notifications come first in the merged list, followed by the filtered
                // alerts.
                Success((notificationList.getOrNull() ?: emptyList()) + (alertsList.getOrNull() ?: emptyList()))
            }

            DefaultLogout -> Failure(NotAuthenticatedException)
        }
    }

    /**
     * A null notification list from the API becomes an empty list. Each createdAt string is parsed
     * as an Instant and converted to local time in the system zone.
     */
    private suspend fun fetchNotifications(userData: Authenticated): Result2<List<Security>> {
        return safeApiCall {
            deviceNotificationApi.getNotifications(
                userData.jwtToken
            )
        }.fold(
            onSuccess = { notifications ->
                Success(notifications?.map { notificationResponse ->
                    Security(
                        id = notificationResponse.id,
                        timestamp = Instant.parse(notificationResponse.createdAt)
                            .toLocalDateTime(TimeZone.currentSystemDefault()),
                        title = notificationResponse.title,
                        body = notificationResponse.body,
                        lat = notificationResponse.latitude,
                        long = notificationResponse.longitude,
                        deviceSerial = notificationResponse.deviceSerial,
                        mode = notificationResponse.mode
                    )
                } ?: emptyList())
            },
            onFailure = { Failure(it) }
        )
    }

    companion object {
        /**
         * 7 days × 24 hours × 3,600 seconds × 1,000 gives 604,800,000 milliseconds, which is
         * subtracted from Date().time in milliseconds.
         */
        private const val HISTORY_PERIOD = 604_800_000 //one week
    }
}
