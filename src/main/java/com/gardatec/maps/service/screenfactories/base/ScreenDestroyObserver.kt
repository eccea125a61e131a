/*
 * Releases the navigation map screen when the observed lifecycle reaches its destroy event.
 */
package com.gardatec.maps.service.screenfactories.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.gardatec.maps.service.screenfactories.NavigationMapScreen

class ScreenDestroyObserver(
    private val screen: NavigationMapScreen,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        screen.release()
    }
}
