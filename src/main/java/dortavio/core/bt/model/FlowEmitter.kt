package dortavio.core.bt.model

import dortavio.core.bt.utils.SettingsItemBuilder

/**
 * Builds the settings items of [DortaVioBtDevice] with [SettingsItemBuilder]
 * and tries to emit them into the [DortaVioBtDevice.getSettings] flow.
 */
class FlowEmitter(private val device: DortaVioBtDevice) {

    fun run() {
        // The tryEmit result is ignored, so a rejected emission is dropped and not retried.
        device.getSettings().tryEmit(SettingsItemBuilder.buildSettingsItems(device))
    }
}
