/*
 * When the route input gains focus, the results list switches to place history, the avoid-routes
 * options are hidden, and ManeuverState is sent to the view model.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import androidx.core.view.isVisible
import app.mapui.geometry.ManeuverState
import app.ui.binding3.RouteSetupBinding

class HistoryFocusListener(
    private val binding: RouteSetupBinding,
    private val fragment: RouteChoiceFragment,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Losing focus is ignored.
        if (hasFocus) {
            binding.recycleMapboxHistory.adapter = fragment.historyPlaceAdapter
            with(fragment.binding.routeChoice.layoutAvoidRoutes) {
                root.isVisible = false
            }
            fragment.routeChoiceViewModel.handleEvent(ManeuverState)
        }
    }
}
