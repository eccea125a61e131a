package com.gardatec.dortavio.notifications.domain.usecase

import com.gardatec.alerts.domain.repository.AlertsRepository
import dortavio.core.common.network.util.NetworkStatusMonitor

/**
 * Provides the external dependencies for alert-related use cases.
 *
 * @property alertsRepository Fetches or submits alerts.
 * @property networkMonitor Checks if the device has an internet connection.
 */
class AlertsDependencies(
    val alertsRepository: AlertsRepository,
    val networkMonitor: NetworkStatusMonitor
)
