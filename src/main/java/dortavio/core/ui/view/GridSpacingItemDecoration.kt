package dortavio.core.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid of [spanCount] columns: [vSpacing] between rows and
 * columns, on the outer sides too when [includeEdge] is set. [setEdgeSpacing] adds a margin
 * before the first and after the last column.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val vSpacing: Int,
    private val includeEdge: Boolean = false,
) : RecyclerView.ItemDecoration() {

    private var edgeSpacing = 0

    fun setEdgeSpacing(spacing: Int) {
        edgeSpacing = spacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each column gives up the same share of the gaps, so all cells keep one width.
        if (includeEdge) {
            outRect.left = vSpacing - column * vSpacing / spanCount
            outRect.right = (column + 1) * vSpacing / spanCount
            if (position < spanCount) outRect.top = vSpacing
            outRect.bottom = vSpacing
        } else {
            outRect.left = column * vSpacing / spanCount
            outRect.right = vSpacing - (column + 1) * vSpacing / spanCount
            if (position >= spanCount) outRect.top = vSpacing
        }
        if (column == 0) outRect.left += edgeSpacing
        if (column == spanCount - 1) outRect.right += edgeSpacing
    }
}
