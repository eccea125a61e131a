/*
 * Alert event carrying a verification result, optional alert and confirmation flag.
 */
package app.mapui.event

import alert.model.AlertWithLevel

data class AlertVerifyReport(
    val verified: Boolean,
    val alert: AlertWithLevel?,
    val showConfirmation: Boolean
) : AlertEvent() {
    /**
     * Builds a report with no alert and no confirmation shown.
     */
    constructor(verified: Boolean) : this(verified, null, false)
}
