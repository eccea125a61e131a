// Stand-in for Navigation UI's NavigationUI (androidx.navigation:navigation-ui), which no registry here serves.
package androidx.navigation.ui

import android.view.MenuItem
import androidx.navigation.NavController

object NavigationUI {
    /** Navigates to the destination whose id is the menu item's id; false when the graph has none. */
    @JvmStatic
    fun onNavDestinationSelected(item: MenuItem, navController: NavController): Boolean =
        try {
            navController.navigate(item.itemId)
            navController.currentDestination?.id == item.itemId
        } catch (e: IllegalArgumentException) {
            false
        }
}
