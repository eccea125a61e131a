package dortavio.core.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves endSpacing pixels after every item, on the right, or on the left in right-to-left layouts.
 */
class SpacingItemDecoration(private val endSpacing: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = endSpacing
        } else {
            outRect.right = endSpacing
        }
    }
}
