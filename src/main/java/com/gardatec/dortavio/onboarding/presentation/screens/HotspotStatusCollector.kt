/*
 * Each emitted state is written straight into the fragment's binding and status adapter. Nothing
 * is kept between emissions, so each call redraws the whole screen from the latest state alone.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.core.view.isVisible
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Renders hotspot status updates on [OnboardingHotspotStatusFragment].
 */
class HotspotStatusCollector(
    private val fragment: OnboardingHotspotStatusFragment,
) : FlowCollector<OnboardingViewState> {
    override suspend fun emit(value: OnboardingViewState) {
        val state = value
        val binding = fragment.binding

        binding.txtHotspotName.text = state.hotspotName
        // hasHotspot switches between two exclusive pairs: details plus continue button when true,
        // and not-configured layout plus setup button when false.
        binding.wifiDetailsLayout.isVisible = state.hasHotspot
        binding.notConfiguredLayout.isVisible = !state.hasHotspot
        binding.btnContinue.isVisible = state.hasHotspot
        binding.btnSetupHotspot.isVisible = !state.hasHotspot
        fragment.statusAdapter.submitList(state.connectionsList)
        // This setup button stays visible only when there is no hotspot, so the change-hotspot
        // label shows only if another rule makes it visible.
        binding.btnSetupHotspot.setText(
            if (state.hasHotspot) R.string.devsettings_setup_hotspot_button_title_change_hotspot else R.string.devsettings_setup_hotspot_button_title
        )

        // The loading flag is passed on, and the fragment decides how the overlay shows it.
        fragment.notifyOverlayChanged(state.isLoading)
    }
}
