package com.gardatec.dortavio.utility.download

import com.gardatec.gallery.data.repository.ResultCallback
import app.model.OTAVersion as OtaVersion

/**
 * Turns the answer to a detector's firmware versions (an OtaVersion, see FirmwareUpdatesCallback)
 * into the listener's result: found when the server says to update, otherwise none. The detector
 * path downloads no file list, so the list passed on is empty.
 */
class FirmwareCallbackAdapter(
    private val firmwareAvailabilityListener: FirmwareReadyListener,
    private val defaultErrorMessage: String
) : ResultCallback {

    override fun onSuccess(key: String?, type: String?, value: Any?) {
        val otaVersion = value as? OtaVersion
        if (otaVersion == null) {
            firmwareAvailabilityListener.onError(defaultErrorMessage)
            return
        }
        if (otaVersion.shouldUpdate) {
            firmwareAvailabilityListener.onFirmwareFound(ArrayList(), otaVersion)
        } else {
            firmwareAvailabilityListener.onNoFirmware()
        }
    }

    override fun onFailure(errorMsg: String?) {
        firmwareAvailabilityListener.onError(errorMsg ?: defaultErrorMessage)
    }
}
