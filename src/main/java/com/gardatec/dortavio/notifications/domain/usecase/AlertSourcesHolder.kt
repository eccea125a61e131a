package com.gardatec.dortavio.notifications.domain.usecase

import alert.feed.ConfirmableItem
import alert.feed.Header2
import com.gardatec.dortavio.notifications.data.mappers.toFeedItem
import com.gardatec.dortavio.notifications.domain.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.atTime
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.repository.EmergencyRepository

/**
 * A data holder class that groups the repositories
 * required by the [CombinedAlertsFlow] use case.
 *
 * @property notificationRepository The repository responsible for fetching standard application notifications.
 * @property emergencyRepository The repository responsible for fetching emergency and incident reports.
 */
class AlertSourcesHolder(
    val notificationRepository: NotificationRepository,
    val emergencyRepository: EmergencyRepository
) {

    /**
     * The feed: the notifications and incident reports merged, one [Header2] per local date
     * (midnight, the date's ISO text as id) holding that day's items newest first, latest day
     * first. Emits nothing when either source fails.
     */
    fun combinedFlow(): Flow<List<ConfirmableItem>> = flow {
        val incidents = emergencyRepository.fetchAllIncidentsReports()
        val notifications = notificationRepository.fetchNotificationList()
        if (incidents !is ResultState.Success || notifications !is ResultState.Success) return@flow
        val items = notifications.data.map { it.toFeedItem() } + incidents.data.map { it.toFeedItem() }
        emit(
            items.groupBy { it.createAt.date }
                .map { (date, list) ->
                    Header2(date.toString(), date.atTime(0, 0, 0), list.sortedByDescending { it.createAt })
                }
                .sortedByDescending { it.getDate() }
        )
    }
}
