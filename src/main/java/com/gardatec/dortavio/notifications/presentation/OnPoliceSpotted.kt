/*
 * UI state carrying the non-null alert for the police-spotted action.
 */
package com.gardatec.dortavio.notifications.presentation

import alert.feed.Alert2

data class OnPoliceSpotted(val item: Alert2): NotificationsUiStateBase()
