/*
 * Applies one notifications-screen event to the view model. It branches on the event's type and
 * then either updates the view state or effect flows directly or launches IO work in the view
 * model's scope. The event is fixed at construction, so each instance handles exactly one event.
 * invoke returns as soon as any background job is launched and does not wait for it.
 */
package com.gardatec.dortavio.notifications.presentation

import com.gardatec.alerts.data.model.AlertCoordinate
import com.gardatec.alerts.data.model.RadarAlertModel
import androidx.lifecycle.viewModelScope
import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.alerts.data.utils.RadarAlerts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class NotificationEventHandler(
    private val event: NotificationsUiStateBase,
    private val viewModel: NotificationsViewModel
) {
    /**
     * The update lambdas passed to MutableStateFlow.update may run more than once if the state
     * changes concurrently, so they only compute new copies.
     */
    suspend fun invoke() {
        when (event) {
            is OnTabChanged -> {
                // The tab and the list filtered for that tab are written in one copy, so observers
                // never see a tab paired with another tab's list.
                viewModel.mutableViewState.update {
                    it.copy(
                        selectedTab = event.tab,
                        filteredList = viewModel.filterByTab(event.tab)
                    )
                }
            }
            is OnVerificationAlert -> {
                // Loading is raised on the calling thread before the verification job starts on
                // IO. Nothing in this handler clears it again.
                viewModel.mutableViewState.update { it.copy(isLoading = true) }
               viewModel.viewModelScope.launch(Dispatchers.IO) {
                    AlertVerificationCoroutine(
                        viewModel, event.item, event.isVerified
                    ).run()
                }
            }

            is OnPoliceSpotted -> {
                // Only detector-verified items are handled, and any other verification type makes
                // this event a no-op. The type is compared as text against the enum value's string
                // form.
                if (event.item.getVerificationType() == RadarAlerts.VERIFIEDBYDETECTOR.value.toString()) {
                    viewModel.mutableViewState.update { it.copy(isLoading = true) }
                    val alertId = event.item.getId()
                    val alertItem = event.item
                    // Builds a one-point alert from the item. valueOf throws if the item name
                    // matches no RadarAlertType constant, and toByte keeps only the low 8 bits of
                    // the signal strength. A missing frequency becomes 0, while for example 24.6
                    // rounds to 25.
                    val radarAlertModel = RadarAlertModel(
                        id = alertId,
                        coordinates = listOf(
                            AlertCoordinate(alertItem.getLocation().latitude, alertItem.getLocation().longitude)
                        ),
                        type = RadarAlertType.valueOf(alertItem.getName()),
                        signalStrength = alertItem.getSignalStrength().toByte(),
                        lockedOut = false,
                        frequency = alertItem.getFrequency()?.roundToInt() ?: 0,
                        radarModel = null
                    )
                    val alertLocation = alertItem.getLocation()
                    // The location and model are read before launching, so the IO job works from
                    // values taken on the calling thread.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        handleRadarAlert(
                            viewModel,
                            alertLocation,
                            radarAlertModel
                        )
                    }
                }
            }

            is OnDeleteNotification -> {
                // A null item returns from the whole invoke, not just this branch.
                if (event.item == null) return
                // Items that need confirmation emit a dialog effect instead of acting. The later
                // OnConfirmDeleteNotification event then performs the action.
                if (event.item.shouldConfirmDelete) {
                    viewModel.mutableViewEffect.update { ShowDeleteConfirmation(event.item) }
                } else {
                    viewModel.dispatchAction(event.item)
                }
            }
            is OnConfirmDeleteNotification -> {
                if (event.item == null) return
                // Confirmation skips the shouldConfirmDelete check and dispatches straight away.
                viewModel.dispatchAction(event.item)
            }
            is ReportSent -> viewModel.mutableViewState.update {
                it.copy(
                    filteredList = viewModel.markIncidentRead(
                        it.filteredList,
                        event.reportId
                    ),
                    allList = viewModel.markIncidentRead(it.allList, event.reportId)
                )
            }
        }

    }
}
