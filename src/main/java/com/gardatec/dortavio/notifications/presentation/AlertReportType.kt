package com.gardatec.dortavio.notifications.presentation

/**
 * Source kind of a revalidation ([Type.reportType]).
 */
enum class AlertReportType {
    ALERT,
    INCIDENT,
}
