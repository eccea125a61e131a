/*
 * Carries a single hotspot as screen state, with a shortened toString label.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import app.model.Hotspot

data class SetupHotspotState(
    val hotspot: Hotspot,
) : DefaultStateBaseB() {
    override fun toString(): String = "SetupHotspot(hotspot=$hotspot)"
}
