package com.gardatec.dortavio.notifications.presentation

/**
 * The source a revalidation is about; incidents carry their report id, alerts none.
 */
data class RevalidationSource(
    val reportType: AlertReportType,
    val incidentId: String?,
)
