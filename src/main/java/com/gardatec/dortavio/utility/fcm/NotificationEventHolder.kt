/*
 * Keeps the current notification state in one StateFlow: callers set the alert flag or the
 * fnolReportId, and collectors of notificationViewState receive each new snapshot.
 */
package com.gardatec.dortavio.utility.fcm

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NotificationEventHolder @Inject constructor() {

  private val _notificationViewState = MutableStateFlow(NotificationViewState())
  val notificationViewState: StateFlow<NotificationViewState> = _notificationViewState.asStateFlow()

  fun setNotificationAlert(hasNotification: Boolean) {
    // update applies the copy atomically, so concurrent calls to the two setters do not overwrite
    // each other's field.
    _notificationViewState.update { it.copy(hasNotification = hasNotification) }
  }

  fun setNotificationReportId(reportId:String?){
    _notificationViewState.update { it.copy(fnolReportId = reportId) }
  }
}
