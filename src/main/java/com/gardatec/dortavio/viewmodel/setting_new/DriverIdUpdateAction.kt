/*
 * Sends the view state's driver name to the current device as a hex-encoded "update driver id"
 * setting command, then applies the watermark. It sends nothing if the name or the device is null.
 */
package com.gardatec.dortavio.viewmodel.setting_new

class DriverIdUpdateAction(private val viewModel: DeviceSettingsViewModel) {
    suspend operator fun invoke() {
        // A null driver name stops the method before anything is sent. Each byte becomes two hex
        // digits, so "Ab" (0x41, 0x62) encodes to "4162".
        val driverName =
            viewModel.mutableViewState.value.driverName ?: return
        // Uppercase hex of the UTF-8 bytes.
        val encodedDriverName = driverName.toByteArray(Charsets.UTF_8).fold(StringBuilder()) { acc, byte ->
            acc.append("%02X".format(byte))
        }.toString()

        val dsDevice = viewModel.dsDevice ?: return
        val modelName = viewModel.dashCamera?.model_name ?: ""

        viewModel.deviceSettingsRepository.sendSettingCommand(
            dsDevice,
            "update driver id",
            encodedDriverName,
            modelName
        )

        viewModel.applyWatermark()
    }
}
