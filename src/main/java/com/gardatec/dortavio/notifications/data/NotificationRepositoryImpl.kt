/*
 * Builds the notification list by joining remote device notifications with locally stored alert
 * history, and deletes remote notifications. The public methods read the current auth state once,
 * then hand the authenticated user's JWT to private helpers that wrap API calls in safeApiCall and
 * turn the outcome into ResultState. The history path runs on the IO dispatcher: it purges alerts
 * older than the cutoff through the DAO, reduces the rest to one alert per thread, maps them to
 * domain alerts and keeps only those with shouldShow set.
 */
package com.gardatec.dortavio.notifications.data

import android.location.Location
import com.gardatec.alerts.data.local.dao.AlertsDao
import com.gardatec.alerts.data.local.model.AlertsEntity
import com.gardatec.dortavio.notifications.data.mappers.toDomain
import com.gardatec.dortavio.notifications.data.remote.DeviceNotificationApi
import com.gardatec.dortavio.notifications.domain.NotificationRepository
import com.gardatec.dortavio.notifications.domain.model.Notification
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.datetime.toKotlinLocalDateTime
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuth
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.BaseRepository
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState

internal class NotificationRepositoryImpl @Inject constructor(
    private val authSession: UserAuthSession,
    private val deviceNotificationApi: DeviceNotificationApi,
    private val alertsDao: AlertsDao,
    authHandler: AuthHandler
) : BaseRepository(authHandler), NotificationRepository {

    companion object {
        /**
         * 604,800,000 ms, which fits in an Int and is widened to Long when subtracted from
         * Date().time.
         */
        private const val HISTORY_PERIOD = 7 * 24 * 60 * 60 * 1000 // 7 days in milliseconds
    }

    private suspend fun fetchDeviceNotificationList(
        userData: UserAuth.Authenticated
    ): ResultState<List<Notification>> = safeApiCall {
        // A null response body becomes an empty list rather than a failure.
        deviceNotificationApi.fetchParkingModeNotifications(userData.jwtToken)
    }.fold(
        onSuccess = {
            ResultState.Success(it?.map { it.toDomain() } ?: emptyList())
        },
        onFailure = { ResultState.Failure(it) }
    )

    private suspend fun deleteNotification(
        userData: UserAuth.Authenticated,
        notificationId: String
    ): ResultState<Unit> = safeApiCall {
        deviceNotificationApi.deleteNotification(userData.jwtToken, notificationId)
    }.fold(
        onSuccess = {
            ResultState.Success(Unit)
        },
        onFailure = { ResultState.Failure(it) }
    )

    private suspend fun fetchAlertHistoryList(): ResultState<List<Notification.Alert>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The cutoff is taken from the wall clock at call time and passed to
                // deleteOldAlerts before reading, so every fetch also prunes the table.
                val cutoffTimestamp = Date(Date().time - HISTORY_PERIOD)
                alertsDao.deleteOldAlerts(cutoffTimestamp)

                val savedHistory = alertsDao.getAllAlerts()

                // Newest first, so the first entry kept for a thread is its latest one; entries
                // with a null createdAt sort last.
                val timeStampList = savedHistory.sortedByDescending {
                    it.createdAt
                }
                val finalHistoryList = mutableListOf<AlertsEntity>()
                timeStampList.forEach {
                    // Subtype null or nonzero is deduplicated by threadId; subtype 0 is always
                    // added. The none check also sees subtype-0 entries already added, so a newer
                    // subtype-0 alert for thread A blocks an older subtype-1 alert for A.
                    if (it.verificationSubtype == null || it.verificationSubtype != 0) {
                        // Keep only the newest alert per thread
                        if (finalHistoryList.none { item -> item.threadId == it.threadId }) {
                            finalHistoryList.add(it)
                        }
                    } else {
                        finalHistoryList.add(it)
                    }
                }

                // Missing fields fall back to defaults: createdAt to the current time, text to "",
                // numbers to 0. A threatIdString that is not an integer makes toInt throw, and
                // runCatching turns that into a Failure for the whole history.
                finalHistoryList.map { alertEntity ->
                    Notification.Alert(
                        id = alertEntity.threadId,
                        createAt = (alertEntity.createdAt ?: Date()).toInstant()
                            .atZone(ZoneId.systemDefault())
                            .toLocalDateTime()
                            .toKotlinLocalDateTime(),
                        threatId = alertEntity.threatIdString?.toInt() ?: 0,
                        name = alertEntity.threadName ?: "",
                        threatType = alertEntity.threadType,
                        verificationType = alertEntity.verificationType.toString(),
                        verificationSubType = alertEntity.verificationSubtype.toString(),
                        location = Location("gps").apply {
                            // Missing coordinates become 0.0 rather than leaving the Location
                            // unset.
                            latitude = alertEntity.threatLat ?: 0.0
                            longitude = alertEntity.threatLong ?: 0.0
                            bearing = alertEntity.bearing?.toFloat() ?: 0f
                        },
                        signalStrength = alertEntity.signalStrength ?: 0,
                        frequency = alertEntity.frequency?.toDouble() ?: 0.0,
                        priority = alertEntity.c1 ?: 0,
                        streetName = alertEntity.streetName ?: "",
                        isVerified = alertEntity.isVerified,
                        isLockedOut = alertEntity.isLockedOut
                    )
                }.filter { it.shouldShow }
            }.fold(
                onSuccess = { ResultState.Success(it) },
                onFailure = { ResultState.Failure(it) }
            )
        }

    override suspend fun fetchNotificationList(): ResultState<List<Notification>> {
        // first() takes a single snapshot of the auth state instead of collecting further updates.
        val authState = authSession.currentAuth.first()

        return when (authState) {
            is UserAuth.Authenticated -> {
                // The device call and the history read run one after the other, so the history
                // purge still happens when the device call fails.
                val deviceNotificationResult = fetchDeviceNotificationList(authState)
                val historyResult = fetchAlertHistoryList()

                // Any failure makes the whole operation a failure
                if (deviceNotificationResult is ResultState.Failure) {
                    // A device failure wins over a history failure, and successful data from the
                    // other source is discarded.
                    return deviceNotificationResult // Return the first failure
                }
                if (historyResult is ResultState.Failure) {
                    return historyResult // Return history failure if device was ok
                }

                // Extract the data of both results
                val deviceNotifications =
                    deviceNotificationResult.successOrNull() ?: emptyList()
                val historyNotifications =
                    historyResult.successOrNull() ?: emptyList()

                // Combine the data from both sources
                val combinedList = deviceNotifications + historyNotifications
                // Device notifications come first, followed by history alerts in newest-first
                // thread order.
                ResultState.Success(combinedList)
            }

            is UserAuth.Unauthenticated -> {
                // Neither source is touched when the user is signed out.
                ResultState.Failure(FailureType.Unauthorized)
            }
        }
    }

    override suspend fun deleteNotification(notificationId: String): ResultState<Unit> {
        // The single-argument public method delegates to the private overload, which takes the
        // authenticated user and the notification id.
        return when (val authState = authSession.currentAuth.first()) {
            is UserAuth.Authenticated -> deleteNotification(authState, notificationId)
            is UserAuth.Unauthenticated -> ResultState.Failure(FailureType.Unauthorized)
        }
    }
}
