/*
 * Builds the map screen's toolbar menu, a mute checkbox and a view-mode button, and wires both
 * back into the owning fragment. It then starts flow collectors that keep the fragment in sync
 * with its view model. Mode bus events are pushed into the view model, and the view model's states
 * drive the crossfades, the button icon and which map views are visible. Collection is tied to the
 * fragment's view lifecycle and runs only while that lifecycle is at least STARTED.
 */
package com.gardatec.maps.presentation.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.CheckBox
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.UnitPreferences
import app.resources7.MenuIds
import app.resources7.ResourceIds
import app.ui.binding4.ModeButtonBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MapMenuProvider(
    private val fragment: MapViewFragment,
) : MenuProvider {
    /**
     * Holds the collectors started by the last onCreateMenu, so a rebuilt menu can cancel them
     * before it starts new ones.
     */
    private var collectorsJob: Job? = null

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        menuInflater.inflate(MenuIds.menu_map, menu)
        // The cast throws if the mute item's action view is not a CheckBox.
        fragment.muteCheckBox = menu.findItem(ResourceIds.action_mute_toggle).actionView as CheckBox

        with(fragment) {
            muteCheckBox?.setPaddingRelative(0, 0, UnitPreferences.dpToPx(10f, requireContext()), 0)
            // The click has already toggled the box, so a checked box means sound was requested:
            // checked calls unmute and unchecked calls mute.
            muteCheckBox?.setOnClickListener { checkBox ->
                if (muteCheckBox?.isChecked == true) {
                    PlayerControlsLogLegacy.v(null, "muteCheckBox reference = checked $muteCheckBox")
                    unmute()
                } else {
                    PlayerControlsLogLegacy.v(null, "muteCheckBox reference = unchecked $muteCheckBox})")
                    mute()
                }
            }
            mainModeBinding = menu.findItem(ResourceIds.action_view_mode_toggle)?.actionView?.let(ModeButtonBinding::bind)
            mainModeBinding?.buttonMode?.setOnClickListener {
                MapViewModeSelectionScreen.show(childFragmentManager)
            }

            // Cancelling first stops repeated onCreateMenu calls from stacking duplicate
            // collectors on the same flows.
            this@MapMenuProvider.collectorsJob?.cancel()
            this@MapMenuProvider.collectorsJob = viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    ViewModeEventBus.viewModeEvents.collect { viewModeEvent ->
                        viewModel.setMapViewMode(viewModeEvent)
                    }
                }

                launch {
                    viewModel.mapViewModeState.mapViewModeStateMachine.collect { mapViewModeState ->
                        crossFadeTransitionMapViewModes(mapViewModeState.viewMode)
                        mainModeBinding?.buttonMode?.setImageIconResource(mapViewModeState.viewMode.iconRes)
                    }
                }

                launch {
                    // collectLatest cancels an unfinished crossfade handler when a newer auto mode
                    // state arrives.
                    viewModel.mapViewModeState.autoModeState.collectLatest { state ->
                        crossFadeTransitionAutoModeState(state)
                    }
                }

                launch {
                    viewModel.mapViewModeState.crossFadeAnimationState.collect { state ->
                        appBarLayout.setExpanded(true, false)
                        mainInfoBinding?.mapboxMapFragment?.isVisible = !state.mapboxMapFragmentHidden
                        mainInfoBinding?.playerMapView?.isVisible = !state.playerMapViewHidden
                        mainInfoBinding?.mapLayout?.isVisible = !state.mapLayoutHidden
                        mainInfoBinding?.playerMapOverlay?.overlayImage?.isVisible = !state.playerMapOverlayOverlayImageHidden
                    }
                }
                }
            }
        }
    }

    /**
     * The mute item counts as handled because its checkbox click listener does the work, and every
     * other item is reported as unhandled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        ResourceIds.action_mute_toggle -> true
        else -> false
    }
}
