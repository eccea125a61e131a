package com.gardatec.dortavio.utility.download

/**
 * A firmware check whose device data is missing ends in [onReady] instead of a result.
 */
interface FirmwareReadyListener : FirmwareCallback {
    fun onReady()
}
