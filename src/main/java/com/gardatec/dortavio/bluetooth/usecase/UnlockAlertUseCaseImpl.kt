/*
 * Sends an unlock request to the main radar device. When no main radar device is set, the call
 * does nothing.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.alerts.domain.usecase.UnlockAlertUseCase

import javax.inject.Inject

import dortavio.core.bt.BtManager

class UnlockAlertUseCaseImpl @Inject constructor(
    private val btManager: BtManager
) : UnlockAlertUseCase {

    override fun invoke() {
        btManager.mainRadarDevice?.unlockRequest()
    }
}
