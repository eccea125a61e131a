/*
 * Keeps the notifications screen's state: a list of header items that each group alerts, incidents
 * and security items, a view of that list filtered by the chosen tab, and a one-shot effect for
 * the screen to act on. Construction subscribes to the combined source flow, and each emission
 * replaces the full list and recomputes the filtered one. onEvent handles some events itself and
 * hands the rest to NotificationEventHandler, which gets this view model and writes through
 * mutableViewState and mutableViewEffect. Deletes and edits rebuild the full list with
 * removeNotification, updateAlertInList or markIncidentAsSent, then filter it again with
 * filterByTab, which caps the result at MAXIMUM_ITEMS.
 */
package com.gardatec.dortavio.notifications.presentation

import alert.feed.Alert2
import alert.feed.ConfirmableItem
import alert.feed.Header2
import alert.feed.Incident
import alert.feed.Security
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardatec.dortavio.notifications.domain.usecase.AlertSourcesHolder
import com.gardatec.dortavio.notifications.domain.usecase.AlertsDependencies
import com.gardatec.dortavio.notifications.domain.usecase.NotificationDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.gardatec.alerts.data.model.LiveAlert
import com.gardatec.alerts.data.model.RadarAlertModel
import com.gardatec.alerts.domain.repository.AlertsRepository
import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository
import dortavio.feature.challenges.data.usecase.CountVoteUseCase
import dortavio.feature.challenges.data.usecase.CountPlacedAlertUseCase
import dortavio.feature.emergency.domain.usecase.ReportUseCase
import javax.inject.Inject

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val allNotificationListUseCase: AlertSourcesHolder,
    val alertVerificationUseCase: AlertsDependencies,
    savedStateHandle: SavedStateHandle,
    val alertsRepository: AlertsRepository,
    val radarAlertsLocalRepository: AlertsDBLocalRepository,
    val deleteIncidentReportUseCase: ReportUseCase,
    val deleteParkingModeNotificationUseCase: NotificationDependencies,
    val countVoteUseCase: CountVoteUseCase,
    val countPlacedAlertUseCase: CountPlacedAlertUseCase
) : ViewModel() {

    /**
     * Starts on TAB.ALL with both lists empty until the combined flow first emits.
     */
    private val _viewState = MutableStateFlow(
        NotificationsViewState(false, true, TAB.ALL, emptyList(), emptyList(), null)
    )
    val viewState = _viewState.asStateFlow()

    /**
     * Holds the latest effect until cleared. A StateFlow skips a value equal to the current one,
     * so setting the same effect again without clearViewEffect in between does not reach
     * collectors a second time.
     */
    private val _viewEffect = MutableStateFlow<NotificationsStateBase?>(null)
    val viewEffect = _viewEffect.asStateFlow()

    /** The writable state, for the event handler and the coroutines it starts. */
    val mutableViewState: MutableStateFlow<NotificationsViewState> get() = _viewState

    /** The writable effect, for the event handler and the coroutines it starts. */
    val mutableViewEffect: MutableStateFlow<NotificationsStateBase?> get() = _viewEffect

    /**
     * The screen calls this after handling an effect, so that the next effect of the same kind is
     * emitted again.
     */
    fun clearViewEffect() {
        _viewEffect.value = null
    }

    /**
     * The subscription starts at construction, so the saved tab applies to the first emission of
     * the flow.
     */
    init {
        collectEventAndNotificationFlow(savedStateHandle)
    }

    /**
     * Each call starts its own coroutine on viewModelScope, so a branch that suspends can
     * interleave with events sent after it.
     */
    fun onEvent(event: NotificationsUiStateBase) {
        viewModelScope.launch {
            when (event) {
                NotificationsUiStateBase.BackPressed -> _viewEffect.value = NotificationsStateBase.Finish
                // These two events change nothing here.
                NotificationsUiStateBase.ClearAllNotifications -> {}
                NotificationsUiStateBase.NavigateBackPress -> {}
                is NotificationsUiStateBase.RemoveNotification -> {
                    // deleteNotification starts its own coroutine and returns at once, so this
                    // effect is set before the deletion and the list update finish.
                    deleteNotification(event.notification)
                    _viewEffect.value = NotificationsStateBase.NotifyNotificationRemoved
                }

                is NotificationsUiStateBase.ReportFeedbackConstants -> {
                    // The effect comes first here; the deletion then runs in its own coroutine.
                    _viewEffect.value = NotificationsStateBase.ReportFeedbackConstants
                    deleteNotification(event.notification)
                }

                is NotificationsUiStateBase.SelectedAlertType -> {
                    // The tab is written first because filterByTab reads its default tab from the
                    // state. With INCIDENTS chosen and no header holding an incident, the filtered
                    // list is empty and showEmptyState becomes true.
                    _viewState.value = _viewState.value.copy(selectedTab = event.alertType)
                    val tabList = filterByTab()
                    _viewState.value = _viewState.value.copy(filteredList = tabList, showEmptyState = tabList.isEmpty())
                }

                is NotificationsUiStateBase.ShowFilter -> _viewState.value =
                    _viewState.value.copy(isFilterEnable = event.showingFilter)

                is NotificationsUiStateBase.UserFeedback -> {
                    _viewState.value =
                        _viewState.value.copy(feedbackNotification = event.confirmableItem)
                }

                is NotificationsUiStateBase.NotificationIntent -> {
                    when (event.intent) {
                        NotificationIntent.CHECK_ALERT_STATUS -> {
                            // A sessionId that is not a number is sent as -1.
                            if (event.alert.category == AlertCategory.ALERT) {
                                radarAlertsLocalRepository.registerAlertCloseEvent(
                                    event.alert.sessionId.toIntOrNull() ?: -1,
                                )
                            }
                            // Alerts other than parking-meter feedback are revalidated as
                            // INVALID_OTHERS, and the lists are left as they are.
                            if (event.alert.type != NotificationType.FeedbackParkingMeter) {
                                alertVerificationUseCase.revalidationForSourceWithId(
                                    alertId = event.alert.remoteId,
                                    status = AlertReviewType.INVALID_OTHERS,
                                    type = RevalidationSource(AlertReportType.ALERT, null),
                                    alertSession = event.alert.sessionId.toIntOrNull(),
                                    historySession = null,
                                )
                            } else {
                                // The deletion key is "ALERT_" followed by the last 10 characters
                                // of remoteId. A remoteId shorter than 10 characters is used
                                // whole.
                                deleteParkingModeNotificationUseCase.notificationDependenciesWith(
                                    "ALERT_${
                                        event.alert.remoteId.takeLast(
                                            10,
                                        )
                                    }"
                                )
                                // Three separate writes, each reading the state left by the one
                                // before: remove the alert, then filter again by the current tab.
                                _viewState.value = viewState.value.copy(
                                    allList = removeNotification(
                                        _viewState.value.allList,
                                        event.alert
                                    )
                                )
                                val selectedTab = _viewState.value.selectedTab
                                val filteredList = filterByTab(selectedTab, _viewState.value.allList)
                                _viewState.value =
                                    _viewState.value.copy(filteredList = filteredList, showEmptyState = filteredList.isEmpty())
                            }
                        }

                        NotificationIntent.VERIFY_INCIDENT -> {
                            val incident = event.alert
                            // replace removes every "INCIDENT_" in the id, so "INCIDENT_42"
                            // becomes "42" for the server, while the full id is still used to find
                            // the item in the list.
                            val incidentId = incident.id.replace("INCIDENT_", "")
                            alertVerificationUseCase.revalidationForSourceWithId(
                                alertId = null,
                                status = AlertReviewType.VALID_OTHERS,
                                type = RevalidationSource(AlertReportType.INCIDENT, incidentId),
                                alertSession = null,
                                historySession = null,
                            )
                            // allList and filteredList are written in one copy, so collectors never
                            // see them out of step.
                            val allList = markIncidentAsSent(_viewState.value.allList, incident.id)
                            _viewState.value =
                                _viewState.value.copy(
                                    allList = allList,
                                    filteredList = filterByTab(
                                        tab = _viewState.value.selectedTab,
                                        list = allList
                                    )
                                )
                            _viewEffect.value = NotificationsStateBase.VerifyIntentNotificationSent
                        }

                        // The effect carries the alert, so the screen knows which item needs the
                        // permission.
                        NotificationIntent.ADD_PERMISSION -> {
                            _viewEffect.value =
                                NotificationsStateBase.RequestAddPermission(event.alert)
                        }

                        NotificationIntent.CHECK_CRASH_STATUS -> {
                            // This requires the alert to be a PushFeedNotification. Any other type throws
                            // ClassCastException inside the launched coroutine.
                            val safeEvent = event.alert as PushFeedNotification
                            // NO and YES lead to the same effect. ERROR and NO_MESSAGE start the
                            // trigger with the notification itself.
                            when (safeEvent.crashStatus) {
                                ConfirmationStatus.NO -> _viewEffect.value = NotificationsStateBase.ReportFeedbackConstants
                                ConfirmationStatus.YES -> _viewEffect.value = NotificationsStateBase.ReportFeedbackConstants
                                ConfirmationStatus.ERROR,
                                ConfirmationStatus.NO_MESSAGE -> _viewEffect.value = NotificationsStateBase.StartFCDTrigger(safeEvent)
                            }
                        }
                    }
                }

                // The screen's own events (tabs, votes, police spotted, deletes, sent reports).
                else -> NotificationEventHandler(event, this@NotificationsViewModel).invoke()
            }
        }
    }

    /** A vote on an alert of the feed: true confirms it, false denies it. */
    fun submitAlertVerification(alert: ConfirmableItem, isVerified: Boolean) {
        // The cast runs before anything is launched, so an item that is not an Alert2 throws right
        // here, in the caller.
        onEvent(OnVerificationAlert(alert as Alert2, isVerified))
    }

    /** Deletes a feed item once the user has confirmed, or needed no confirmation. */
    fun dispatchAction(item: ConfirmableItem) {
        // Runs on the IO dispatcher. Each item type goes to its own action object, and any other
        // type is ignored.
        viewModelScope.launch(Dispatchers.IO) {
            when (item) {
                is Alert2 -> RemoveNotificationAction(this@NotificationsViewModel, item).run()
                is Incident -> ObserveReportFlow(this@NotificationsViewModel, item).run()
                is Security -> ObserveNotificationFlow(this@NotificationsViewModel, item).run()
                else -> {}
            }
        }
    }

    /**
     * Marks the incident whose report was sent (the report screen's REPORT_ID) in the given list.
     */
    fun markIncidentRead(list: List<ConfirmableItem>, reportId: String): List<ConfirmableItem> =
        markIncidentAsSent(list, reportId)

    /**
     * The alert reported as police spotted now stands on the server as this live alert: the feed's
     * copy takes the live alert's id (and counts as verified).
     */
    fun onLiveAlertCreated(liveAlert: LiveAlert, radarAlert: RadarAlertModel) {
        // A live alert without an id leaves the state unchanged.
        val newId = liveAlert.id ?: return
        // update may run its lambda more than once if another write gets in first, so the lambda
        // only computes the new state from current.
        _viewState.update { current ->
            val allList = updateAlertInList(current.allList, radarAlert.id, replacementId = newId)
            current.copy(allList = allList, filteredList = filterByTab(list = allList))
        }
    }

    private fun collectEventAndNotificationFlow(savedStateHandle: SavedStateHandle) {
        // This captured flag lives as long as the collection does, so it carries over from one
        // emission to the next.
        var initTabApplied = false
        // flowOn moves the source flow and the onEach work onto IO. launchIn collects in
        // viewModelScope, so the collection stops when the view model is cleared.
        allNotificationListUseCase.combinedFlow()
            .onEach { notifications ->
                var selectedTab = _viewState.value.selectedTab
                // When the key is present, only the first emission sets the tab to the saved value;
                // later emissions keep the current tab. The value is upper-cased, so matching ignores
                // case. A null or unknown value falls back to ALL.
                if (!initTabApplied && savedStateHandle.contains(NOTIFICATION_INIT_TAB)) {
                    initTabApplied = true
                    val initTab =
                        savedStateHandle.get<String>(NOTIFICATION_INIT_TAB)?.uppercase()
                    selectedTab = when (initTab) {
                        TAB.SECURITY.name -> TAB.SECURITY
                        TAB.INCIDENTS.name -> TAB.INCIDENTS
                        TAB.ALERTS.name -> TAB.ALERTS
                        TAB.ALL.name -> TAB.ALL
                        else -> TAB.ALL
                    }
                }
                // Each emission replaces allList outright. Local edits made since then (sent
                // marks, swapped ids, removals) last only until the source emits again, unless the
                // source reflects them too.
                val currentList = filterByTab(tab = selectedTab, list = notifications)
                _viewState.value = _viewState.value.copy(
                    selectedTab = selectedTab,
                    allList = notifications,
                    filteredList = currentList,
                    showEmptyState = currentList.isEmpty()
                )
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    // Deletes the notification at its source, then drops it from the shown lists.
    fun deleteNotification(notification: ConfirmableItem) {
        // Every branch launches a coroutine and returns at once. Types other than these three are
        // ignored.
        when (notification) {
            is Alert2 -> viewModelScope.launch(Dispatchers.IO) {
                // The local record is deleted first; the shown lists change only after that call
                // returns.
                radarAlertsLocalRepository.deleteAlert(notification.getId())
                _viewState.update { current ->
                    val allList = updateAlertInList(
                        list = current.allList,
                        alertId = notification.id,
                        remove = true
                    )
                    // Filters by current.selectedTab, so the result matches the state that update
                    // will compare against.
                    val currentList = filterByTab(tab = current.selectedTab, list = allList)
                    current.copy(
                        allList = allList,
                        filteredList = currentList,
                        showEmptyState = currentList.isEmpty()
                    )
                }
            }

            is Incident -> viewModelScope.launch {
                // The report is deleted through the use case's repository before the item leaves
                // the lists, and the removal effect is set last.
                deleteIncidentReportUseCase.emergencyRepository.deleteIncidentReport(notification.getId())
                val allList = removeNotification(_viewState.value.allList, notification)
                // With no tab passed, the tab is read from the state as it stands at this point.
                val currentList = filterByTab(list = allList)
                _viewState.value = _viewState.value.copy(
                    allList = allList,
                    filteredList = currentList,
                    showEmptyState = currentList.isEmpty()
                )
                _viewEffect.value = NotificationsStateBase.NotifyNotificationRemoved
            }

            is Security -> viewModelScope.launch {
                // Here the item's own id is passed, not an "ALERT_"-prefixed key.
                deleteParkingModeNotificationUseCase.notificationDependenciesWith(notification.getId())
                val allList = removeNotification(_viewState.value.allList, notification)
                val currentList = filterByTab(list = allList)
                _viewState.value = _viewState.value.copy(
                    allList = allList,
                    filteredList = currentList,
                    showEmptyState = currentList.isEmpty()
                )
            }

            else -> {}
        }
    }

    /**
     * Replaces a matching top-level Incident, or inside each header the first Incident with that
     * id, with its sent copy. All other items stay as the same instances. For example, a header
     * holding [alert, incident X] becomes a new header holding [alert, sent X].
     */
    private fun markIncidentAsSent(
        list: List<ConfirmableItem>,
        incidentId: String
    ): List<ConfirmableItem> {
        return list.map { item ->
            if (item is Incident && item.id == incidentId) {
                Incident.copyAsSent(item)
            } else if (item is Header2) {
                val index = item.getItems().indexOfFirst { it is Incident && it.id == incidentId }
                if (index != -1) {
                    val newItems = item.getItems().toMutableList()
                    newItems[index] = Incident.copyAsSent(newItems[index] as Incident)
                    Header2.copyWithItems(item, newItems)
                } else {
                    item
                }
            } else {
                item
            }
        }
    }

    // Removes the notification from every header; headers left empty are dropped.
    fun removeNotification(
        list: List<ConfirmableItem>,
        notification: ConfirmableItem
    ): List<ConfirmableItem> {
        // Every header is rebuilt through its constructor with its id, date and the items that do
        // not match by id. A top-level item that is not a header is dropped when its id matches.
        // For example, header [A, B] minus A gives [B], while header [A] is dropped, and so is any
        // header that was already empty.
        return list.map { item ->
            if (item is Header2) {
                Header2(item.getId(), item.getDate(), item.getItems().filter { it.id != notification.id })
            } else {
                item
            }
        }.filter { item ->
            if (item is Header2) item.getItems().isNotEmpty() else item.id != notification.id
        }
    }

    /**
     * Acts only inside headers, on the first Alert2 in each whose id matches; top-level items pass
     * through unchanged. With remove, that alert is taken out and a header left empty is dropped
     * by mapNotNull. Otherwise the alert is copied with replacementId, or with its own id when
     * replacementId is null. The result is a new mutable list.
     */
    fun updateAlertInList(
        list: List<ConfirmableItem>,
        alertId: String,
        replacementId: String? = null,
        remove: Boolean = false
    ): MutableList<ConfirmableItem> {
        return list.mapNotNull { item ->
            when (item) {
                is Header2 -> {
                    val index = item.getItems().indexOfFirst { it is Alert2 && it.id == alertId }
                    if (index != -1) {
                        val newItems = item.getItems().toMutableList()
                        if (remove) {
                            newItems.removeAt(index)
                        } else {
                            val alertToUpdate = newItems[index] as Alert2
                            newItems[index] = Alert2.copyWithId(alertToUpdate, replacementId ?: alertToUpdate.getId())
                        }

                        if (newItems.isEmpty()) {
                            null
                        } else {
                            Header2.copyWithItems(item, newItems)
                        }
                    } else {
                        item
                    }
                }
                else -> item
            }
        }.toMutableList()
    }

    /**
     * Flattens headers into rows: each header followed by its items of the tab's type. Items that
     * are not headers are skipped on every tab. A header is kept only if it holds at least one
     * item of that type, except on ALL, which keeps every header even with no items.
     */
    fun filterByTab(
        tab: TAB = _viewState.value.selectedTab,
        list: List<ConfirmableItem> = _viewState.value.allList,
    ): List<ConfirmableItem> {
        val filterList = mutableListOf<ConfirmableItem>()

        when (tab) {
            TAB.SECURITY -> {
                list.forEach { unit ->
                    if (unit is Header2) {
                        if (unit.getItems().any { it is Security }) {
                            filterList.add(unit)
                            filterList.addAll(unit.getItems().filterIsInstance<Security>())
                        }
                    }
                }
            }

            TAB.INCIDENTS -> {
                list.forEach { unit ->
                    if (unit is Header2) {
                        if (unit.getItems().any { it is Incident }) {
                            filterList.add(unit)
                            filterList.addAll(unit.getItems().filterIsInstance<Incident>())
                        }
                    }
                }
            }

            TAB.ALERTS -> {
                list.forEach { unit ->
                    if (unit is Header2) {
                        if (unit.getItems().any { it is Alert2 }) {
                            filterList.add(unit)
                            filterList.addAll(unit.getItems().filterIsInstance<Alert2>())
                        }
                    }
                }
            }

            TAB.ALL -> {
                list.forEach { unit ->
                    if (unit is Header2) {
                        filterList.add(unit)
                        filterList.addAll(unit.getItems())
                    }
                }
            }
        }

        // The cap counts header rows too. Two headers of 150 alerts each give header, 150 alerts,
        // header and 48 alerts, which is 200 rows.
        return filterList.take(MAXIMUM_ITEMS)
    }

    companion object {
        /**
         * Saved-state key whose string value picks the tab shown on the first emission.
         */
        const val NOTIFICATION_INIT_TAB = "notification_tab"
        /**
         * Largest number of rows, headers included, that filterByTab returns.
         */
        private const val MAXIMUM_ITEMS = 200
    }

}
