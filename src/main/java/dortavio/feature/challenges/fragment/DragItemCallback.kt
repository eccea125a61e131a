package dortavio.feature.challenges.fragment

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import dortavio.feature.challenges.adapter.MyAchievementsDashboardAdapter
import dortavio.feature.challenges.model.MyAchievementDashboardItem

/**
 * Drags dashboard rows up and down; the adapter reorders its list, and the listener hears the new
 * order once the row is dropped.
 */
class DragItemCallback(
    private val adapter: MyAchievementsDashboardAdapter,
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    var listener: Listener? = null

    // Dragging starts from the handle only, through ItemTouchHelper.startDrag.
    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        listener?.onItemsReordered(adapter.list)
    }

    interface Listener {
        fun onItemsReordered(items: List<MyAchievementDashboardItem>)
    }
}
