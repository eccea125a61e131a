/*
 * Adds the gallery container's options menu and handles only its legend action, which opens a new
 * legend bottom sheet on the activity's fragment manager.
 */
package com.gardatec.gallery.presentation

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import app.resources3.MenuResources
import app.resources3.ResourceIds

class GalleryMenuProvider(private val galleryContainerFragment: GalleryContainerFragment) : MenuProvider {

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuResources.menu_gallery_container, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        ResourceIds.action_legend -> {
            // show legend bottom sheet
            LegendBottomSheetFragment().show(galleryContainerFragment.requireActivity().supportFragmentManager, null)
            // True marks the item consumed; any other id returns false so other menu handlers can
            // take it.
            true
        }
        else -> false
    }
}
