package com.gardatec.dortavio.view.screens.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.gardatec.dortavio.R

/**
 * Toolbar menu of the vehicle edit screen: the delete item opens the removal confirmation for the
 * vehicle it edits (its arguments hold it under VEHICLE_DATA, which DeleteDeviceViewModel reads).
 */
class VehicleDetailsRoute(private val fragment: VehicleDetailsFragment) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_vehicle_delete, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId != R.id.action_vehicle_delete) return false
        fragment.replaceFragment(
            DeleteDeviceConfirmationFragment().apply { arguments = fragment.arguments }, null
        )
        return true
    }
}
