/*
 * Updates the live view's display-mode controls from each emitted state, and does nothing when no
 * mode is selected or at most one mode is available.
 */
package com.gardatec.gallery.presentation

import android.view.View
import app.core.CommonUtils
import com.gardatec.gallery.presentation.viewmodels.DisplayModeViewState
import kotlinx.coroutines.flow.FlowCollector

class DisplayModeCollector(private val fragment: LiveViewFragment) : FlowCollector<DisplayModeViewState> {
    override suspend fun emit(value: DisplayModeViewState) {
        value.displayModeSelected?.let {
            // With two or more modes, portrait shows the change-mode button and hides the card,
            // and landscape does the reverse.
            if (value.availableDisplayModes.size > 1) {
                val isPortrait = CommonUtils.isPortrait(fragment.requireContext())
                fragment.binding.buttonChangeMode.visibility = if (isPortrait) View.VISIBLE else View.GONE
                fragment.binding.cardViewDisplay.visibility = if (isPortrait) View.GONE else View.VISIBLE

                // Both labels get the same string of the selected mode, so whichever control is
                // visible shows it.
                fragment.binding.txtDisplayMode.text = fragment.getString(it.valueString)
                fragment.binding.tvDisplayMode.text = fragment.getString(it.valueString)
            }
        }
    }
}
