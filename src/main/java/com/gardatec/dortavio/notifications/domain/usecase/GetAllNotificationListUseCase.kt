/*
 * Builds the notification screen list by fetching incident reports and regular notifications,
 * merging them and grouping them into one header per calendar day. The flow emits Loading first.
 * It then emits either a single failure or a Success holding the headers, sorted newest day first,
 * with each header's items sorted newest first.
 */
package com.gardatec.dortavio.notifications.domain.usecase

import com.gardatec.dortavio.notifications.data.mappers.toNotificationDomain
import com.gardatec.dortavio.notifications.domain.NotificationRepository
import com.gardatec.dortavio.notifications.domain.model.Notification
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.atTime
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.repository.EmergencyRepository

class GetAllNotificationListUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val emergencyRepository: EmergencyRepository,
) {
    operator fun invoke(): Flow<ResultState<List<Notification>>> = flow {
        emit(ResultState.Loading)

        val incidentsReportsResult = emergencyRepository.fetchAllIncidentsReports()
        val notificationsResult = notificationRepository.fetchNotificationList()
        // Both fetches finish one after the other before either result is checked.
        val results = arrayOf(incidentsReportsResult, notificationsResult)
        when {
            results.any { it !is ResultState.Success } -> {
                // The array is searched in order, so an incident report failure is emitted in
                // preference to a notification failure.
                emit(results.first { it is ResultState.Failure } as ResultState.Failure)
            }

            else -> {
                val regularNotifications =
                    notificationsResult
                        .successOrNull()
                        .orEmpty()

                // Incident reports are mapped to the notification domain model, so both lists
                // share createAt for grouping and sorting.
                val incidentsReportsNotifications =
                    incidentsReportsResult
                        .successOrNull()
                        ?.map { it.toNotificationDomain() }
                        .orEmpty()

                // For example, three items created on two days give two headers; each header's id
                // is the date string and its date is that day at midnight.
                val allNotifications =
                    regularNotifications
                        .plus(incidentsReportsNotifications)
                        .groupBy { it.createAt.date }
                        .map { (date, notifications) ->
                            Notification.Header(
                                id = date.toString(),
                                date = date.atTime(0, 0, 0),
                                items =
                                    notifications
                                        .filter { it.createAt.date == date }
                                        .sortedByDescending(Notification::createAt),
                            )
                        }
                        .sortedByDescending(Notification.Header::date)
                emit(ResultState.Success(allNotifications))
            }
        }
    }
}
