package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.alerts.domain.usecase.LockAlertUseCase
import javax.inject.Inject
import dortavio.core.bt.BtManager

/**
 * Sends a lock request only to the manager's main radar device; when no main radar device is set,
 * nothing happens.
 */
class LockAlertUseCaseImpl @Inject constructor(
    private val btManager: BtManager
) : LockAlertUseCase {

    override fun invoke() {
        btManager.mainRadarDevice?.lockRequest()
    }
}
