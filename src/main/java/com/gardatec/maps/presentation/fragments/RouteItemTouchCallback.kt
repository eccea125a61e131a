/*
 * Lets the user reorder route destinations by vertical drag and reports the new order to
 * RouteChoiceFragment's view model. Each onMove moves an item in the DestinationAdapter passed to
 * setAdapter. When a drag ends, clearView refreshes the list and sends RoutePointsLoaded with the
 * points in their new order. Until a non-null adapter is set, moves and the event are skipped.
 */
package com.gardatec.maps.presentation.fragments

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.adapter.DestinationAdapter
import com.gardatec.maps.presentation.fragments.MapEvents

class RouteItemTouchCallback(private val routeChoiceFragment: RouteChoiceFragment) :
    ItemTouchHelper.Callback() {
    private var adapter: DestinationAdapter? = null

    fun setAdapter(adapter: DestinationAdapter?) {
        this.adapter = adapter
    }

    // Override the method to get the movement flags
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0 // No swipe action
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        adapter?.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper the move is accepted, even when adapter is null.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swipe actions are not needed
    }

    /**
     * A drag then starts only when ItemTouchHelper.startDrag is called for a row.
     */
    override fun isLongPressDragEnabled(): Boolean {
        // Disable long press drag
        return false
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Notify the adapter to update the list
        adapter?.notifyDataSetChanged()
        adapter?.getItems()?.let { adapterItems ->
            val updatedPoints = adapterItems.mapNotNull { it.point }
            routeChoiceFragment.routeChoiceViewModel.onEvent(
                MapEvents.RoutePointsLoaded(
                    updatedPoints
                )
            )
        }
    }
}
