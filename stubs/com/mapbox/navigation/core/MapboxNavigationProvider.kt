// Stand-in for the Mapbox Navigation singleton holder.
package com.mapbox.navigation.core

import com.mapbox.navigation.base.options.NavigationOptions

object MapboxNavigationProvider {
    private var instance: MapboxNavigation? = null

    @JvmStatic
    @Synchronized
    fun create(navigationOptions: NavigationOptions): MapboxNavigation {
        instance?.onDestroy()
        return MapboxNavigation(navigationOptions).also { instance = it }
    }

}
