/*
 * Maps each alert reporter kind to an integer id: DATABASE 1, USER 0.
 */
package com.gardatec.alerts.data.model

enum class AlertReporterType(val reporterId: Int) {
    DATABASE(1),
    USER(0)
}
