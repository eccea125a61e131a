/*
 * Declares one callable operation that takes a single muted or unmuted flag.
 */
package com.gardatec.alerts.domain.usecase

interface MuteAlertUseCase {
    operator fun invoke(isMuted: Boolean)
}
