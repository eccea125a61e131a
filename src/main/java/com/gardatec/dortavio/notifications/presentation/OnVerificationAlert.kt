/*
 * Pairs an Alert2 item with a verification flag as UI state.
 */
package com.gardatec.dortavio.notifications.presentation

import alert.feed.Alert2

data class OnVerificationAlert(val item: Alert2, val isVerified: Boolean) : NotificationsUiStateBase()
