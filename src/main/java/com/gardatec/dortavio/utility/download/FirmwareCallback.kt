package com.gardatec.dortavio.utility.download

import app.model.DownloadableFirmware
import app.model.OTAVersion as OtaVersion
import java.util.ArrayList

/**
 * Result of a firmware check: an error message, no newer firmware, or the firmware files to
 * download with the version they bring.
 */
interface FirmwareCallback {
    fun onError(failedMsg: String)

    fun onNoFirmware()

    fun onFirmwareFound(downloadableFirmwareList: ArrayList<DownloadableFirmware>, otaVersion: OtaVersion)
}
