package com.gardatec.dortavio.notifications.presentation

import model.Alert

/**
 * Unlike the delete events, this carries a non-null Alert.
 */
data class OnPoliceSpotted(val item: Alert): NotificationsUiStateBase()
