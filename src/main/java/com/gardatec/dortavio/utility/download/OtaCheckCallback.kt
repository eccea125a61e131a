/*
 * Handles the first step of an update check. A successful result carrying an OTAVersion triggers a
 * request for firmware updates that match the device's processor versions. The result of that
 * request goes to a FirmwareListCallback bound to that version. Failures at either step reach the
 * listener's onError, with a fallback message when none is given.
 */
package com.gardatec.dortavio.utility.download

import com.gardatec.gallery.data.repository.ResultCallback
import com.gardatec.dortavio.R
import com.gardatec.dortavio.DortaVioAppHolder
import app.analytics.mapping.DebugLogging
import app.auth.CredentialsStore
import app.model.OTAVersion as OtaVersion
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.command.PropVersions

class OtaCheckCallback(
    private val firmwareAvailabilityListener: FirmwareCallback,
    private val defaultErrorMessage: String, private val apiServicesFactory: ApiRepositoryFactory,
    private val firmwareVersionMap: HashMap<PropVersions.ProcessorType, String>?,
    private val dsDevice: DSDevice?): ResultCallback {

    override fun onSuccess(key: String?, type: String?, value: Any?) {
        val masterVersion = value as? OtaVersion
        DebugLogging.log("OTAHandler", "onSuccess: MasterVersion:$masterVersion")
        // A null or non-OTAVersion value is reported as an error with the default message, and no
        // second request is made.
        if (masterVersion == null) {
            firmwareAvailabilityListener.onError(defaultErrorMessage)
            return
        }
        val failedToCheckUpdates =
            DortaVioAppHolder.getAppContext().getString(R.string.main_failed_to_check_updates)
        // The follow-up callback gets its own error text, so failures in the second step show the
        // failed-to-check-updates message rather than this callback's default.
        val callback = FirmwareListCallback(
            firmwareAvailabilityListener,
            masterVersion,
            failedToCheckUpdates
        )
        val apiServices = apiServicesFactory.createRepository(callback)
        val firmwareVersions = firmwareVersionMap
        val device = dsDevice
        // The device, the version map, the product id and the serial number must all be present.
        // If any is missing, the listener gets the failed-to-check-updates error and no request is
        // sent.
        if (device != null && (firmwareVersions != null) && device.deviceInfo.pbpProductId != null && device.deviceInfo.serialNumber != null) {
            firmwareVersions.toString()
            apiServices.getFirmwareUpdatesForVersions(firmwareVersions as HashMap<PropVersions.ProcessorType?, String?>,
                CredentialsStore.getBasicAuthHeaderOrNull(),
                device.deviceInfo.pbpProductId,
                CredentialsStore.username,
                CredentialsStore.password,
                device.deviceInfo.serialNumber)
        } else {
            firmwareAvailabilityListener.onError(failedToCheckUpdates)
        }
    }

    /**
     * The failure message is passed through as is, and the default is used only when it is null.
     */
    override fun onFailure(errorMsg: String?) {
        firmwareAvailabilityListener.onError(errorMsg ?: defaultErrorMessage)
    }
}
