/*
 * UI state carrying the TAB value for a tab change.
 */
package com.gardatec.dortavio.notifications.presentation

data class OnTabChanged(
    val tab: TAB
):NotificationsUiStateBase()
