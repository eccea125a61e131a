/*
 * Only when dsDevice is set, collects a callback flow that runs DeviceInfoProducer into
 * FirmwareVersionCollector; otherwise returns null.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.callbackFlow

suspend fun ConnectedDeviceCollector(viewModel: DeviceDetailViewModel) =
    viewModel.dsDevice?.let { device ->
        callbackFlow {
            DeviceInfoProducer(viewModel,device)
        }.collect(FirmwareVersionCollector(viewModel ))
    }
