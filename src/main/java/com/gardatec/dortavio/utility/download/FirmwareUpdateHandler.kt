/*
 * Asks the firmware API whether a connected device has newer firmware, and sends it the device's
 * installed firmware versions. Each function checks the device and its inputs first, and reports
 * through the listener without calling the API when something is missing. checkForUpdates picks
 * one processor version, splits it into major and minor numbers and posts them with the stored
 * credentials. downloadUpdate skips devices that have the Cobra service and otherwise sends the
 * version list.
 */
package com.gardatec.dortavio.utility.download

import com.gardatec.dortavio.R
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory
import app.auth.CredentialsStore
import app.model.FirmwareUpdate
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.FirmwareVersion
import dortavio.core.bt.model.command.PropVersions

object FirmwareUpdateHandler {

    private const val TAG = "OTAHandler"

    /**
     * Reports the failed-to-check message at once when the device, its product id or serial
     * number, or the version map is null; otherwise it sends one request through a repository
     * built around OtaCheckCallback.
     */
    fun checkForUpdates(apiServicesFactory : ApiRepositoryFactory, currentVersions : HashMap<PropVersions.ProcessorType, String>?, firmwareAvailabilityListener: FirmwareCallback, btDevice: DSDevice?){
        val ERROR_FAILED_TO_CHECK = DortaVioApp.appContext.getString(R.string.main_failed_to_check_updates)
        if(btDevice == null || currentVersions == null || btDevice.deviceInfo.pbpProductId == null || btDevice.deviceInfo.serialNumber == null){
            firmwareAvailabilityListener.onError(ERROR_FAILED_TO_CHECK)
        }else{
            // The master version is tried first; when neither key exists the type stays
            // MASTER_VERSION and the version is empty.
            var firmwareType = PropVersions.ProcessorType.MASTER_VERSION
            var version: String? = ""
            val callback = OtaCheckCallback(firmwareAvailabilityListener, ERROR_FAILED_TO_CHECK, apiServicesFactory, currentVersions, btDevice)
            val apiServices = apiServicesFactory.createRepository(callback)
            if(currentVersions.containsKey(firmwareType)) {
                version = currentVersions.get(firmwareType)
            } else {
                // Fall back to the main processor version; the type only changes when that version is present
                if(currentVersions.containsKey(PropVersions.ProcessorType.MAIN_PROCESSOR_APPLICATION)) {
                    version = currentVersions.get(PropVersions.ProcessorType.MAIN_PROCESSOR_APPLICATION)
                    firmwareType = PropVersions.ProcessorType.MAIN_PROCESSOR_APPLICATION
                } else
                    version = ""
            }
            val basicAuth = CredentialsStore.getBasicAuthHeaderOrNull()
            val pbpProductId = btDevice.deviceInfo.pbpProductId
            val username = CredentialsStore.username
            val password = CredentialsStore.password
            val serialNo = btDevice.deviceInfo.serialNumber
            // Only the first and last dot-separated parts are used: "3.7" gives major 3 and minor
            // 7, and an empty or non-numeric part becomes 0.
            val major = version?.split(".")?.firstOrNull()?.toIntOrNull() ?: 0
            val minor = version?.split(".")?.lastOrNull()?.toIntOrNull() ?: 0
            // The type's value is read as hexadecimal text, so it must hold only hex digits or
            // toInt(16) throws NumberFormatException.
            val firmwareEndpoint = "${firmwareType.value}";
            apiServices.getFirmwareUpdate(basicAuth, pbpProductId,
                FirmwareUpdate(
                    username,
                    password,
                    serialNo,
                    firmwareEndpoint.toInt(16),
                    major,
                    minor
                )
            )
        }
    }

    fun downloadUpdate(apiServicesFactory : ApiRepositoryFactory, noFirmware : List<FirmwareVersion>?, firmwareAvailabilityListener: FirmwareReadyListener, btDevice: DSDevice?){
        val ERROR_FAILED_TO_CHECK = DortaVioApp.appContext.getString(R.string.main_failed_to_check_updates)
        val currentDeviceSerialNo = btDevice?.deviceInfo?.serialNumber
        // A null list, or a null or blank product id or serial number, leads to onReady without
        // contacting the API.
        if(btDevice == null || noFirmware == null || btDevice.deviceInfo.pbpProductId == null || currentDeviceSerialNo== null ||btDevice.deviceInfo.pbpProductId.isNullOrBlank()  || currentDeviceSerialNo.isBlank() ){
            firmwareAvailabilityListener.onReady()
        }else {

            // Devices that expose the Cobra service get onNoFirmware, and no request is made.
            if (btDevice.hasCobraService()) {
                firmwareAvailabilityListener.onNoFirmware()
                return
            }

            val callback = FirmwareCallbackAdapter(firmwareAvailabilityListener, ERROR_FAILED_TO_CHECK)
            val apiServices = apiServicesFactory.createRepository(callback)

            apiServices.sendFirmwareVersions(
                CredentialsStore.getBasicAuthHeaderOrNull(),
                btDevice.deviceInfo.pbpProductId, currentDeviceSerialNo.toString(), noFirmware
            )
        }
    }

}
