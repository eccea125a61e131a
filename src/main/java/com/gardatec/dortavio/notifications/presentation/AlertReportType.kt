package com.gardatec.dortavio.notifications.presentation

/**
 * Source kind of a revalidation ([RevalidationSource.reportType]).
 */
enum class AlertReportType {
    ALERT,
    INCIDENT,
}
