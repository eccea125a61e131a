/*
 * Sealed set of one-off events for the gallery container: Wi-Fi alerts, the start and end of a
 * mode switch, and snackbar messages.
 */
package com.gardatec.gallery.presentation.viewmodels

import dortavio.core.ui.view.SnackBarType

internal sealed class GalleryContainerEvent {
    object ShowEnableWiFiNetworkAlert : GalleryContainerEvent()
    /**
     * Carries the SSID of the network that is already connected.
     */
    data class ShowAlreadyConnectedWifiAlert(val ssid: String) : GalleryContainerEvent()

    object StartSwitchingMode : GalleryContainerEvent()
    object FinishSwitchingMode : GalleryContainerEvent()

    data class ShowSnackBar(val messageId: Int, val snackBarType: SnackBarType) : GalleryContainerEvent()
}
