package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.CoroutineScope
import dortavio.core.bt.model.DeviceType

internal class DetectorPresenceUpdater(private val viewModel: IntroViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // An empty dashcam list gives true, so the store link is shown when no devices are known.
        val flow = viewModel._showStoreLink
        // True when no known device is a detector or a combo unit
        flow.value =
            !viewModel.vehicleListHandler.getAllDashcams()
                .any { it.deviceType == DeviceType.DETECTOR || it.deviceType == DeviceType.COMBO }
    }
}
