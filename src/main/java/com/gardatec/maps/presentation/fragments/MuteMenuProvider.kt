/*
 * Puts the map's mute toggle into the options menu as a check box stored on the fragment. Clicks
 * toggle the view model's mute holder, and a view-lifecycle coroutine writes each emitted mute
 * state back into the box.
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
import com.gardatec.maps.presentation.utils.MapUtils
import kotlinx.coroutines.launch
import dortavio.feature.maps.R

class MuteMenuProvider(private val fragment: MapViewFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_map, menu)
        // The cast throws if the menu item's action view is not a CheckBox.
        fragment.muteCheckBox = menu.findItem(R.id.action_mute_toggle)
            .actionView as CheckBox
        fragment.muteCheckBox?.setButtonDrawable(R.drawable.selector_map_mute)
        val padding =
            MapUtils.getPixelsFromDp(fragment.requireContext(), 16f)
        // Relative padding: none at the start, 16dp on top, end and bottom.
        fragment.muteCheckBox?.setPaddingRelative(0, padding, padding, padding)
        fragment.muteCheckBox?.setOnClickListener {
            fragment.viewModel.muteModeHolder.toggle()
        }
        // Keep the check box in sync with the mute state while the view exists
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled once the view lifecycle drops below CREATED, which happens
            // when it is destroyed.
            fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    fragment.viewModel.muteModeHolder.muteModeState.collect { isMuteEnabled ->
                        fragment.muteCheckBox?.isChecked = isMuteEnabled
                    }
                }
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Reports only the mute item as handled; the toggle itself happens in the check box click
        // listener.
        return menuItem.itemId == R.id.action_mute_toggle
    }
}
