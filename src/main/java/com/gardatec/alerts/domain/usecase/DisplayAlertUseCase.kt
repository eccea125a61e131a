/*
 * Declares one callable operation that takes an alert, an integer distance and an integer heading.
 */
package com.gardatec.alerts.domain.usecase

import com.gardatec.alerts.data.model.Alert

interface DisplayAlertUseCase {
    operator fun invoke(alert: Alert, distanceToAlert: Int, heading: Int)
}
