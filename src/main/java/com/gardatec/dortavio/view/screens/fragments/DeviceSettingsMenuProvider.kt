/*
 * Builds the device settings toolbar menu only when the host's view state reports a ready detector
 * or combo, styling the menu's image action view and sending its clicks to a ClickDispatcher.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.content.res.Resources
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ImageView
import androidx.core.view.MenuProvider
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.ClickDispatcher

/**
 * Provides the device settings toolbar menu while handling click interactions.
 *
 * @param fragment Host fragment whose view state decides whether the menu is shown.
 */
class DeviceSettingsMenuProvider(private val fragment: SettingsFragment) : MenuProvider
{
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater)
    {
        // The state is read once per menu creation, so the menu follows later state changes only
        // when it is created again.
        val currentUiState = fragment.viewModel.viewState.value
        if (currentUiState.isDetectorOrComboReady)
        {
            menuInflater.inflate(R.menu.menu_device_settings, menu)
            val menuItem = menu.findItem(R.id.action_menu)
            val menuButton = menuItem.actionView as? ImageView

            menuButton?.apply {
                setImageResource(R.drawable.ic_device_settings_more)
                // This is 8 dp converted with the system density; at density 2.0 it gives 16 px on
                // three sides and 32 px on the end side.
                val paddingPx = (8 * Resources.getSystem().displayMetrics.density).toInt()
                setPaddingRelative(
                    paddingPx,
                    paddingPx,
                    paddingPx * 2,
                    paddingPx
                )
                setOnClickListener(ClickDispatcher(fragment, this, 8))
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem) = false
}
