package com.gardatec.dortavio.notifications.presentation

import feed.AlertItem

/**
 * UI state pairing an alert with whether it was verified.
 */
data class OnVerificationAlert(val item: AlertItem, val isVerified: Boolean) : NotificationsUiStateBase()
