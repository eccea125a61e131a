package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.DownloadStrategy

/**
 * Defines the events that can occur during the OTA process.
 */
sealed class OTAEvent {
    object CheckFwAvailable : OTAEvent()
    object StartDownload : OTAEvent()
    object CancelWifiConnection : OTAEvent()
    object ConnectToWifi : OTAEvent()
    object OnRetryUpload : OTAEvent()
    /**
     * The strategy is nullable, so handlers must accept a retry that names no strategy.
     */
    data class OnRetryDownload(val strategy: DownloadStrategy?) : OTAEvent()
    object CancelUpload : OTAEvent()
    object CancelDownload : OTAEvent()
}
