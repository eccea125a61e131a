package com.gardatec.dortavio.utility.download

import android.util.Log
import com.gardatec.gallery.data.repository.IResponse
import com.gardatec.dortavio.R
import com.gardatec.dortavio.DortaVioApp
import app.model.DownloadableFirmware
import app.model.FirmwareUpdate
import app.model.OTAVersion
import com.gardatec.dortavio.utility.Constants
import com.gardatec.dortavio.utility.api.ApiServices
import dortavio.core.analytics.util.DebugLogging
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.command.PropVersions.ProcessorType

/**
 * Two-step update check. It first asks for the master version, then asks for the per-processor
 * files only if a version comes back.
 */
object OTAHandler {
    private val TAG = OTAHandler::class.java.simpleName

    // Application context, looked up on each access
    private val appContext: DortaVioApp
        get() = DortaVioApp.getAppContext()

    /**
     * Checks for firmware updates by sending the device's current firmware version to the server.
     *
     * @param firmwareVersionMap The current firmware versions mapped by processor type.
     * @param firmwareAvailabilityListener Listener for communicating the availability of updates.
     * @param dsDevice The device providing the necessary device information (product ID, serial number).
     */
    fun checkForAvailability(
        firmwareVersionMap: HashMap<ProcessorType, String>?,
        firmwareAvailabilityListener: FirmwareAvailabilityListener,
        dsDevice: DSDevice?
    ) {
        // Resolved up front so the early return and both response callbacks share the same
        // fallback text.
        val errorMessage = appContext.getString(R.string.main_failed_to_check_updates)

        // Validate device info and firmware version map before making the API call
        if (dsDevice == null || firmwareVersionMap == null || dsDevice.deviceInfo.pbpProductId == null || dsDevice.deviceInfo.serialNumber == null) {
            // Product id and serial number are both sent to the server, so missing either ends the
            // check here with a failure.
            firmwareAvailabilityListener.onFailedToCheckUpdates(errorMessage)
            return
        }

        // Stays MASTER_VERSION unless the map lacks it and has MAIN_PROCESSOR_APPLICATION. With
        // neither key, the master type is sent with version 0.0.
        var processType: ProcessorType = ProcessorType.MASTER_VERSION
        // Prepare the API request with a response handler
        val responseHandler = object : IResponse {
            override fun onSuccess(apiStatus: String?, serverMessage: String?, dataObj: Any?) {
                // Data that is not an OTAVersion, including null, is reported as a failed check.
                val version = dataObj as? OTAVersion
                DebugLogging.logger(TAG, "onSuccess: MasterVersion:$version")

                version?.let {
                    // The same map, listener and device are passed on, and the second request
                    // validates them again.
                    getAllFile(
                        firmwareVersionMap,
                        version,
                        firmwareAvailabilityListener,
                        dsDevice
                    )
                } ?: run {
                    firmwareAvailabilityListener.onFailedToCheckUpdates(errorMessage)
                }
            }

            override fun onFailure(error: String?) {
                // Server error text takes priority; the generic message is used only when it is
                // null.
                firmwareAvailabilityListener.onFailedToCheckUpdates(error ?: errorMessage)
            }
        }

        val services = ApiServices(responseHandler)

        // The version string is split on dots. "3.12" sends major 3 and minor 12. "5" sends 5 for
        // both, because the first and last parts are the same. An empty string or non-numeric
        // parts send 0.
        val verStr = if (firmwareVersionMap.containsKey(
                ProcessorType.MASTER_VERSION
            )
        ) {
            firmwareVersionMap[ProcessorType.MASTER_VERSION]
        } else if(firmwareVersionMap.containsKey(ProcessorType.MAIN_PROCESSOR_APPLICATION)) {
            processType = ProcessorType.MAIN_PROCESSOR_APPLICATION
            firmwareVersionMap[ProcessorType.MAIN_PROCESSOR_APPLICATION]
        } else {
            ""
        }

        // Call the firmware update API with relevant device details and current version
        services.getFirmwareUpdate(
            Constants.FW_AUTH_BASIC_KEY,
            dsDevice.deviceInfo.pbpProductId!!,
            FirmwareUpdate(
                Constants.FW_AUTH_USERNAME,
                Constants.FW_AUTH_PASSWORD,
                dsDevice.deviceInfo.serialNumber!!,
                ProcessorType.toInt(processType),
                verStr?.split(".")?.firstOrNull()?.toIntOrNull() ?: 0,
                verStr?.split(".")?.lastOrNull()?.toIntOrNull()?:0
            )
        )
    }

    /**
     * Retrieves all downloadable firmware files from the server and notifies the appropriate listener
     * based on whether updates are available or not.
     *
     * @param firmwareVersionMap The current firmware versions mapped by processor type.
     * @param otaVersion The OTA version information.
     * @param firmwareAvailabilityListener Listener for communicating the availability of updates.
     * @param dsDevice The device providing the necessary device information.
     */
    fun getAllFile(
        firmwareVersionMap: HashMap<ProcessorType, String>?,
        otaVersion: OTAVersion?,
        firmwareAvailabilityListener: FirmwareAvailabilityListener,
        dsDevice: DSDevice?
    ) {
        val errorMessage = appContext.getString(R.string.main_failed_to_check_updates)

        // Prepare API response handler for the firmware file retrieval
        val responseHandler = object : IResponse {
            override fun onSuccess(apiStatus: String?, serverMessage: String?, dataObj: Any?) {
                Log.d(TAG, "onSuccess: ")
                val firmwareFileURLList = ArrayList<DownloadableFirmware>()
                val firmwareUpdateList = dataObj as? ArrayList<FirmwareUpdate>

                // Validate the list and iterate through available firmware updates
                firmwareUpdateList?.forEach { firmwareUpdate ->
                    val filePath = firmwareUpdate.file_path
                    // Entries flagged update == 0 or lacking a file path are skipped; only the
                    // rest become downloadable.
                    if (firmwareUpdate.update != 0 && filePath != null) {
                        val majorVersion = firmwareUpdate.major
                        val minorVersion = firmwareUpdate.minor
                        DebugLogging.logger(
                            TAG,
                            "onSuccess: majorVersion=$majorVersion minorVersion=$minorVersion"
                        )
                        // Trailing empty segments are dropped, so "fw/app/main.bin/" still yields
                        // "main.bin" as the file name.
                        val pathParts =
                            filePath.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        val fileName = pathParts[pathParts.size - 1]
                        firmwareFileURLList.add(
                            DownloadableFirmware(
                                fileName,
                                firmwareUpdate.file_size,
                                filePath,
                                majorVersion,
                                minorVersion,
                                false
                            )
                        )
                    }
                }

                // Notify based on availability of updates
                if (firmwareFileURLList.isNotEmpty()) {
                    // otaVersion from the first request is passed through unchanged alongside the
                    // file list.
                    firmwareAvailabilityListener.onUpdateAvailable(firmwareFileURLList, otaVersion)
                } else {
                    // An empty list, or data that is not a list, counts as no update rather than a
                    // failure.
                    firmwareAvailabilityListener.onUpdateNotAvailable()
                }
            }

            override fun onFailure(error: String?) {
                firmwareAvailabilityListener.onFailedToCheckUpdates(error ?: errorMessage)
            }
        }

        // The handler is built before validation. On invalid input the call is skipped and the
        // handler is never used.
        val services = ApiServices(responseHandler)

        // Validate device info and firmware version map before making the API call
        if (dsDevice == null || firmwareVersionMap == null || dsDevice.deviceInfo.pbpProductId == null || dsDevice.deviceInfo.serialNumber == null) {
            firmwareAvailabilityListener.onFailedToCheckUpdates(errorMessage)
            return
        }

        Log.d(TAG, "fw map is $firmwareVersionMap")

        // Call the firmware update API with the relevant parameters
        services.getFirmwareUpdates(
            firmwareVersionMap,
            Constants.FW_AUTH_BASIC_KEY,
            dsDevice.deviceInfo.pbpProductId!!,
            Constants.FW_AUTH_USERNAME,
            Constants.FW_AUTH_PASSWORD,
            dsDevice.deviceInfo.serialNumber!!
        )
    }

    /**
     * Listener interface for handling firmware update availability events.
     */
    interface FirmwareAvailabilityListener {
        /**
         * Called when an update is available for download.
         *
         * @param downloadableFirmwareList List of available firmware updates.
         * @param otaVersion The OTA version information from the server.
         */
        fun onUpdateAvailable(
            downloadableFirmwareList: ArrayList<DownloadableFirmware>?,
            otaVersion: OTAVersion?
        )

        /**
         * Called when no updates are available.
         */
        fun onUpdateNotAvailable()

        /**
         * Called when the system fails to check for updates.
         *
         * @param failedMsg Error message describing the failure.
         */
        fun onFailedToCheckUpdates(failedMsg: String?)
    }
}
