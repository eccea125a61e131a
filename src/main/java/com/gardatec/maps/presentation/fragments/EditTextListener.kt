/*
 * Routes callbacks from the route choice screen to its view model. One function class is shared by
 * several callbacks, and an integer action code chooses the branch.
 */
package com.gardatec.maps.presentation.fragments

import android.text.Editable
import androidx.recyclerview.widget.RecyclerView
import app.mapui.event.OnDestinationText
import app.mapui.event.SelectRouteEvent
import com.gardatec.maps.data.model.MapRoute

class EditTextListener(
    private val fragment: RouteChoiceFragment,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val routeChoiceFragment = fragment
        when (action) {
            // Codes 0 and 1 send the same destination-text event and differ only in its boolean
            // flag. The argument must be an Editable or null; any other type throws
            // ClassCastException.
            0 -> routeChoiceFragment.routeChoiceViewModel.handleEvent(OnDestinationText((p1 as Editable?).toString(), true))
            1 -> routeChoiceFragment.routeChoiceViewModel.handleEvent(OnDestinationText((p1 as Editable?).toString(), false))
            // The else branch below treats the argument as a list row and starts dragging it.
            2 -> routeChoiceFragment.routeChoiceViewModel.handleEvent(SelectRouteEvent(p1 as MapRoute))
            else -> RouteChoiceFragment.startItemDrag(routeChoiceFragment, p1 as RecyclerView.ViewHolder)
        }
    }
}
