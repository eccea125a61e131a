/*
 * Forwards each sheet state report to showAlertView on the alert fragment. For state 4 it first
 * sends SheetHiddenEvent to the map view model, which needs that fragment to also be a
 * MapboxMapFragment.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import com.gardatec.maps.presentation.fragments.SheetHiddenEvent
import dortavio.core.ui.view.ViewItemBinder

class BottomSheetStateListener(private val radarAlertFragment: RadarAlertFragment) : ViewItemBinder() {
    override fun bindView(topSheet: View, state: Int) {
        if (state == 4) {
            (radarAlertFragment as MapboxMapFragment).getMapViewModel().onEvent(SheetHiddenEvent)
        }

        radarAlertFragment.showAlertView(state, topSheet)
    }
}
