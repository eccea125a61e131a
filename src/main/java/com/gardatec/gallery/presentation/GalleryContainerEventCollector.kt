/*
 * Turns each gallery container event into UI on the owning fragment. Every emission, null
 * included, first hides the loading indicator. The event type then selects a Wi-Fi alert, an
 * overlay toggle or a snackbar. The two Wi-Fi alerts run WifiSettingsAction with different numbers
 * when their button is pressed. The already-connected and snackbar cases mark the event handled
 * right after showing it, and null or unlisted events do nothing more.
 */
package com.gardatec.gallery.presentation

import app.resources3.StringResources
import com.gardatec.gallery.presentation.viewmodels.GalleryContainerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class GalleryContainerEventCollector(private val owner: GalleryContainerFragment) : FlowCollector<GalleryContainerEvent?> {
    override suspend fun emit(value: GalleryContainerEvent?) {
        owner.showLoading(false)
        when (value) {
            is GalleryContainerEvent.ShowEnableWiFiNetworkAlert -> {
                // Unlike the connected-network and snackbar branches, this one does not call eventHandled;
                // opening the Wi-Fi settings does.
                val title = owner.getString(StringResources.gallery_cant_connect_wifi_error_title)
                val message = owner.getString(StringResources.gallery_wifi_needs_turn_on)
                val okButton = owner.getString(StringResources.main_ok_button_title)
                owner.showFragmentDialog(title, message, okButton) { WifiSettingsAction(owner, 2).invoke() }
            }

            is GalleryContainerEvent.ShowAlreadyConnectedWifiAlert -> {
                val title = owner.getString(StringResources.gallery_cant_connect_wifi_error_title)
                // The network name fills the format argument of the forget-network message.
                val message = owner.getString(StringResources.gallery_forget_network, value.ssid)
                val okButton = owner.getString(StringResources.main_ok_button_title)
                owner.showFragmentDialog(title, message, okButton) { WifiSettingsAction(owner, 0).invoke() }
                owner.viewModel.eventHandled()
            }

            is GalleryContainerEvent.StartSwitchingMode -> {
                // StartSwitchingMode passes true and FinishSwitchingMode passes false to
                // notifyOverlayChanged, and neither branch calls eventHandled.
                owner.notifyOverlayChanged(true)
            }

            is GalleryContainerEvent.FinishSwitchingMode -> {
                owner.notifyOverlayChanged(false)
            }

            is GalleryContainerEvent.ShowSnackBar -> {
                // messageId is a string resource id resolved here, while snackBarType is passed
                // through unchanged.
                val message = owner.getString(value.messageId)
                owner.showSnackbarMessage(message, value.snackBarType)
                owner.viewModel.eventHandled()
            }

            else -> Unit
        }
    }
}
