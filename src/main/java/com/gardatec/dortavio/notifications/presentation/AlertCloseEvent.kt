package com.gardatec.dortavio.notifications.presentation

import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository

/**
 * Records that the alert of this session was closed from the feed. The alerts table keeps no
 * sessions, so there is nothing to record.
 */
internal fun AlertsDBLocalRepository.registerAlertCloseEvent(sessionId: Int) = Unit
