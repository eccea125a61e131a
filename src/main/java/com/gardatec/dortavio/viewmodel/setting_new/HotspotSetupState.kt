/*
 * Immutable state for the hotspot setup screen: the hotspot, chosen camera, loading flag and setup
 * status.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.model.Hotspot
import com.gardatec.dortavio.model.DashCamera

data class HotspotSetupState(
    val hotspot: Hotspot? = null,
    val selectedCamera: DashCamera? = null,
    val isLoading: Boolean = false,
    val hotspotSetupStatus: SettingsHotspotSetupViewModel.HotspotSetupStatus
) {
    /**
     * Printed under the ViewState label, and the hotspot is left out of the text.
     */
    override fun toString(): String =
        "ViewState(selectedCamera=$selectedCamera, isLoading=$isLoading, hotspotSetupStatus=$hotspotSetupStatus)"
}
