package com.gardatec.gallery.presentation

import app.resources3.StringResources
import com.gardatec.gallery.presentation.viewmodels.ClosedState
import com.gardatec.gallery.presentation.viewmodels.GalleryPanelState
import com.gardatec.gallery.presentation.viewmodels.HiddenState
import com.gardatec.gallery.presentation.viewmodels.LabeledState
import com.gardatec.gallery.presentation.viewmodels.OpenState
import com.gardatec.gallery.presentation.viewmodels.ShowSnackBar
import kotlinx.coroutines.flow.FlowCollector

class EventStateCollector3(private val owner: GalleryContainerFragment) : FlowCollector<GalleryPanelState> {
    override suspend fun emit(value: GalleryPanelState) {
        // Every emission clears the loading indicator first, even states that fall through to the
        // else branch.
        owner.hideLoading()
        when (value) {
            is ClosedState -> {
                // Unlike the labeled and snackbar branches, this one does not call eventHandled.
                val title = owner.getString(StringResources.gallery_cant_connect_wifi_error_title)
                val message = owner.getString(StringResources.gallery_wifi_needs_turn_on)
                val okButton = owner.getString(StringResources.main_ok_button_title)
                owner.showFragmentDialog(title, message, okButton, WifiSettingsAction(owner, 2))
            }

            is LabeledState -> {
                val title = owner.getString(StringResources.gallery_cant_connect_wifi_error_title)
                // The state's label fills the format argument of the forget-network message.
                val message = owner.getString(StringResources.gallery_forget_network, value.label)
                val okButton = owner.getString(StringResources.main_ok_button_title)
                owner.showFragmentDialog(title, message, okButton, WifiSettingsAction(owner, 0))
                owner.viewModel.eventHandled()
            }

            is OpenState -> {
                // Overlay states only toggle the overlay and are not acknowledged with
                // eventHandled.
                owner.notifyOverlayChanged(true)
            }

            is HiddenState -> {
                owner.notifyOverlayChanged(false)
            }

            is ShowSnackBar -> {
                val message = owner.getString(value.messageId)
                owner.showSnackbarMessage(message, value.snackBarType)
                owner.viewModel.eventHandled()
            }

            else -> Unit
        }
    }
}
