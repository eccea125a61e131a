/*
 * Turns a color picked in an adapter into a VehicleColorItem event for the graphical settings view
 * model.
 */
package com.gardatec.dortavio.view.screens.fragments

import com.gardatec.dortavio.view.adapters.AdapterCallbackMarker
import app.model.VehicleColorOption
import ui.state.VehicleColorItem

class ColorSelectionHandler(
    private val owner: AppSettingsGraphicalFragment
) : AdapterCallbackMarker {

    fun selectColor(color: VehicleColorOption) {
        owner.viewModel.handleEvent(
            VehicleColorItem(color)
        )
    }
}
