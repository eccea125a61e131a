package com.gardatec.maps.domain.utility

import android.content.res.Resources
import com.gardatec.maps.service.ScreenFactoryRegistry
import com.gardatec.maps.service.screenfactories.LoadingScreenFactory
import com.gardatec.maps.service.util.CarScreenUtils
import kotlinx.coroutines.delay

/**
 * Each getter throws IllegalStateException until its setter has run, so set both managers before
 * the first read.
 */
object DsScreenManagerHolder {
    private var _clusterDsScreenManager: ScreenFactoryRegistry? = null
    private var _mainDsScreenManager: ScreenFactoryRegistry? = null

    var clusterDsScreenManager: ScreenFactoryRegistry
        get() = _clusterDsScreenManager ?: throw IllegalStateException("Cluster DSScreenManager not initialized")
        set(value) {
            _clusterDsScreenManager = value
        }

    var mainDsScreenManager: ScreenFactoryRegistry
        get() = _mainDsScreenManager ?: throw IllegalStateException("Main DSScreenManager not initialized")
        set(value) {
            _mainDsScreenManager = value
        }

    /**
     * Shows a loading screen over the registry's screens for 500 ms and pops it again, so the
     * screen below is drawn anew (e.g. after a day/night switch). Must run on the main thread.
     */
    suspend fun reloadLoadingScreen(registry: ScreenFactoryRegistry, resources: Resources) {
        val screenManager = CarScreenUtils.getScreenManager(registry.carContext)
        screenManager.push(LoadingScreenFactory(resources).create(registry.carContext))
        delay(500)
        screenManager.pop()
    }
}
