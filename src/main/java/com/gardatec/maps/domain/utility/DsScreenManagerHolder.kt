package com.gardatec.maps.domain.utility

import com.gardatec.maps.service.ScreenFactoryRegistry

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
}
