package com.gardatec.dortavio.notifications.domain.usecase

import com.gardatec.maps.data.repository.SortComparator
import com.gardatec.dortavio.notifications.data.NotificationsRepositoryImpl
import app.mayday.IncidentReportDetails
import event.Failure
import event.IdleState
import event.Result2
import event.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toLocalDateTime
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl

/**
 * A use case that aggregates, formats, and sorts all notifications of the feed.
 *
 * After emitting [IdleState], it fetches:
 * - **Incidents:** via [EmergencyRepositoryImpl.getServices]. Each [IncidentReportDetails]
 * is mapped into an [alert.feed.Incident] item.
 * - **Standard Notifications:** via [NotificationsRepositoryImpl.getAllNotifications].
 *
 * The results of both calls are merged into a single list, then grouped by the local date
 * they were created. Each group is wrapped in a dated [alert.feed.Header] object; the content within
 * each day and the days themselves are sorted using [SortComparator], and the final state is emitted.
 *
 * Error Handling: If **either** repository call does not succeed, the first [Failure] is emitted.
 *
 * @property dependencies Data repositories required to fetch the raw items.
 */
class CombinedAlertsFlow(
    private val dependencies: AlertSourcesHolder
) {

    /**
     * Clock and Instant from kotlin.time require this opt-in.
     */
    @OptIn(ExperimentalTime::class)
    suspend operator fun invoke(collector: FlowCollector<Result2<*>>) {
        collector.emit(IdleState)
        // Both calls always run, one after the other, even when the first fails. Each repository
        // must be its concrete Impl type for the casts to succeed.
        val result = (dependencies.emergencyRepository as EmergencyRepositoryImpl).getServices() to (dependencies.notificationRepository as NotificationsRepositoryImpl).getAllNotifications()
        // Any result that is not Success counts as an error, IdleState included.
        val isError = (arrayOf(result.first, result
            .second).any { it !is Success })
        if (isError) {
            // When both calls fail, the emergency failure is the one emitted.
            val error = (arrayOf(result.first, result
                .second).first { it is Failure }) as Failure
            collector.emit(error)
        } else {
            val services = result
                .first.getOrNull()
            val notifications = result
                .second
                .getOrNull() ?: emptyList()
            // Timestamps are parsed as ISO-8601 instants and converted to the device's time zone.
            // An incident without startAt is dated now, so it falls under today's header. A
            // missing vehicle gives an empty alias.
            val incidents = services?.map { it: IncidentReportDetails ->
                alert.feed.Incident(
                    id = it.reportId,
                    createAt = it.startAt?.let { start -> Instant.parse(start) }?.toLocalDateTime(TimeZone.currentSystemDefault())
                        ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
                    reportType = it.reportType,
                    readAt = it.readAt?.let { read -> Instant.parse(read) }?.toLocalDateTime(TimeZone.currentSystemDefault()),
                    alias = it.vehicle?.alias ?: "",
                    isSent = it.reportUrl != null
                )
            } ?: emptyList()
            val combined = notifications + incidents
            // The SortComparator argument selects the ordering it applies.
            val grouped = combined.groupBy { val date = it.createAt.date
                date }
                .map { (date, list) -> val newList = list.filter { it.createAt.date == date }
                    .sortedWith(SortComparator(3))
                    // There is one header per distinct local date, titled with the date's ISO text
                    // and dated at midnight.
                    alert.feed.Header(title = date.toString(), date = date.atTime(0, 0, 0, 0), items = newList)
                }.sortedWith(SortComparator(2))
            // With no notifications and no incidents, this emits Success of an empty list.
            collector.emit(Success(grouped))
        }
    }
}
