/*
 * Holds the id of a sent report as notifications UI state.
 */
package com.gardatec.dortavio.notifications.presentation

data class ReportSent(val reportId: String) : NotificationsUiStateBase()
