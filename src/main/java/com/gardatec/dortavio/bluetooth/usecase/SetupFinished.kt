package com.gardatec.dortavio.bluetooth.usecase

import app.model.SettingNotSupported

/**
 * Emitted when setup finished
 *
 * @param settingsNotSupported A list of settings that were not supported.
 */
data class SetupFinished(
    val settingsNotSupported: List<SettingNotSupported>
) : ProgressState() {
    /**
     * The text reads "Finish(...)" rather than the class name, so logs use that label.
     */
    override fun toString() =
        "Finish(settingsNotSupported=$settingsNotSupported)"
}
