/*
 * Handles the selection of a history item: it puts the owner's history adapter on the history
 * list, hides the avoid-routes panel and sends HistorySelected with the position.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import mapevent.HistorySelected
import app.ui.binding3.RouteSetupBinding

class HistoryVisibilityHandler(
    val binding: RouteSetupBinding,
    val owner: RouteChoiceFragment
) : (Int, Boolean) -> Unit {

    override fun invoke(position: Int, selected: Boolean) {
        // Deselection does nothing.
        if (selected) {
            val recyclerView = binding.recycleMapboxHistory
            recyclerView.adapter = owner.getHistoryPlaceAdapter()
            owner.getBinding11().routeChoice.layoutAvoidRoutes.root.visibility = View.GONE
            owner.getRouteChoiceViewModel().sendEvent(HistorySelected(position))
        }
    }
}
