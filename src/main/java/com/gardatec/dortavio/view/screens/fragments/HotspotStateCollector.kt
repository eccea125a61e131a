package com.gardatec.dortavio.view.screens.fragments

import androidx.core.view.isVisible
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.HotspotSettingsViewModel.ViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies created view state updates to hotspot settings UI elements.
 *
 * @param fragment Hosting [HotspotSettingsFragment] for UI updates.
 */
class HotspotStateCollector(private val fragment: HotspotSettingsFragment) : FlowCollector<ViewState> {
    /**
     * Called on every state emission, so every field is rewritten each time.
     */
    override suspend fun emit(value: ViewState) {
        with(fragment.viewBinding) {
            // Update hotspot we currently connected to
            txtHotspotName.text = value.hotspotName

            // Enable/disable the WiFi details based state update
            wifiDetailsLayout.isVisible = value.hasHotspot
            // The details and "not configured" layouts always have opposite visibility.
            notConfiguredLayout.isVisible = !value.hasHotspot

            // Submit updated list of hotspot connections
            fragment.statusAdapter.submitList(value.connectionsList)

            // Dynamically update button text depending on state
            btnSetupHotspot.setText(
                // Change button text if on a created hotspot
                if (value.hasHotspot) R.string.devsettings_setup_hotspot_button_title_change_hotspot
                // Default: prompt to start hotspot setup
                else R.string.devsettings_setup_hotspot_button_title
            )

            // Loading visibility is applied last, after the content has been updated.
            fragment.showLoading(value.isLoading)
        }
    }
}
