package com.gardatec.dortavio.notifications.presentation

/**
 * The source a revalidation is about; incidents carry their report id, alerts none.
 */
data class Type(
    val reportType: AlertReportType,
    val incidentId: String?,
)
