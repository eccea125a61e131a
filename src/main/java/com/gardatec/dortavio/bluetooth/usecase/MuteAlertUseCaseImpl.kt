/*
 * Passes the mute flag to the main radar device, and does nothing when there is none.
 */
package com.gardatec.dortavio.bluetooth.usecase

import com.gardatec.alerts.domain.usecase.MuteAlertUseCase
import javax.inject.Inject
import dortavio.core.bt.BtManager

class MuteAlertUseCaseImpl @Inject constructor(
    private val btManager: BtManager
) : MuteAlertUseCase {

    override fun invoke(isMuted: Boolean) {
        btManager.mainRadarDevice?.mute(isMuted)
    }
}
