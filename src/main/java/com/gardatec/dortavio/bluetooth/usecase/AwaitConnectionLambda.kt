/*
 * Suspends until the device's profile flow emits a complete profile, then returns it.
 */
package com.gardatec.dortavio.bluetooth.usecase

import kotlinx.coroutines.flow.first
import dortavio.core.bt.model.DSDevice

private suspend fun awaitConnection(device: DSDevice) =
  device.deviceProfileFlow.first { it.isComplete }
