/*
 * Bridges a device's BLE settings handler to this producer channel, turning its callbacks into
 * SettingsEvent values until the channel closes.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import com.gardatec.dortavio.bluetooth.usecase.CloseChannelAction
import com.gardatec.dortavio.viewmodel.setting_new.SettingsEvent
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import repository.SettingsRepository
import dortavio.core.bt.model.DSDevice

/** Forwards the device's settings callbacks into this channel until it is closed. */
internal suspend fun ProducerScope<SettingsEvent>.produceSettingsFlow(
    dsDevice: DSDevice,
    bleCommand: (SettingsRepository) -> Unit
) {
    val listener = SettingsEventSender(this@produceSettingsFlow)
    dsDevice.bleSettingHandler.setListener(listener)
    // Runs only after the listener is set, so callbacks that the command triggers are not lost.
    bleCommand.invoke(dsDevice.bleSettingHandler)
    // Keeps the producer alive; CloseChannelAction runs once the channel is closed.
    awaitClose(CloseChannelAction(this, 10))
}
