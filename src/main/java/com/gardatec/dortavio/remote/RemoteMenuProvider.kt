/*
 * Adds an info action to the devices fragment's menu and opens an info dialog when that action is
 * picked.
 */
package com.gardatec.dortavio.remote

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.amazonaws.kinesisvideo.view.RemoteSecurityInfoDialog
import com.gardatec.dortavio.R

class RemoteMenuProvider(private val remoteFragment: RemoteSecurityDevicesFragment2) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_setting_info, menu)
    }

    /**
     * Returns true only for action_info, marking it handled. Any other item returns false and is
     * left unhandled here.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.action_info ->{
                // The dialog is shown through the fragment's child fragment manager, with no tag.
                RemoteSecurityInfoDialog().show(remoteFragment.childFragmentManager,null)
                true
            }
            else -> false
        }
    }

}
