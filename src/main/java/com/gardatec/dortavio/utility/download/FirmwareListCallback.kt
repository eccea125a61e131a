/*
 * Turns a server list of FirmwareUpdate entries into DownloadableFirmware items and tells the
 * FirmwareCallback whether any were found. It is created for a specific OTAVersion, which is
 * passed on with the found list. A failure is forwarded as onError, with the default message used
 * when none is given.
 */
package com.gardatec.dortavio.utility.download

import com.gardatec.gallery.data.repository.ResultCallback
import app.analytics.mapping.DebugLogging
import app.model.DownloadableFirmware
import app.model.FirmwareUpdate
import app.model.OTAVersion as OtaVersion

class FirmwareListCallback(
    private val firmwareAvailabilityListener: FirmwareCallback,
    private val otaVersion: OtaVersion, private val defaultErrorMessage: String
): ResultCallback {

    override fun onSuccess(key: String?, type: String?, value: Any?)  {

        val downloadfirmwareList = ArrayList<DownloadableFirmware>()

        // A value that is not a list yields null and is handled like an empty list, which leads to
        // onNoFirmware.
        val firmwareList = value as? ArrayList<FirmwareUpdate>
        firmwareList?.let {
            for (firmwareUpdate in it) {
                // Entries with update 0 or no filePath are skipped.
                if (firmwareUpdate.update != 0 && (firmwareUpdate.filePath != null)) {

                    val filePath = firmwareUpdate.filePath
                    val majorVersion = firmwareUpdate.major
                    val minorVersion = firmwareUpdate.minor
                    DebugLogging.log("OTAHandler", "onSuccess: majorVersion=$majorVersion minorVersion=$minorVersion")
                    if (filePath != null) {
                        // The file name is the last non-empty path segment. For example,
                        // "fw/v2/app.bin" and "fw/v2/app.bin/" both give "app.bin".
                        val tokens= filePath.split("/".toRegex()).
                        dropLastWhile  { it.isEmpty() }.toTypedArray()

                        var fileName = tokens[tokens.size-1]
                        val downloadableFirmware = DownloadableFirmware(
                            fileName,
                            firmwareUpdate.fileSize,
                            filePath,
                            majorVersion,
                            minorVersion,
                            false
                        )
                        downloadfirmwareList.add(downloadableFirmware)
                    }
                }
            }
        }

        // onFirmwareFound is called only with a non-empty list. Otherwise onNoFirmware is called.
        if (downloadfirmwareList.isNotEmpty()) {
            firmwareAvailabilityListener.onFirmwareFound(downloadfirmwareList, otaVersion)
        } else {
            firmwareAvailabilityListener.onNoFirmware()
        }

    }

    override fun onFailure(errorMsg: String?) {
        firmwareAvailabilityListener.onError(
            errorMsg ?: defaultErrorMessage
        )
    }
}
