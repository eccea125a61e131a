/*
 * Adds left-swipe deletion to the notifications list, with dragging disabled because drag
 * directions are 0. While a row slides, a rounded panel with a delete icon is drawn in the
 * uncovered strip. That panel is capped at a third of the row width and turns red past a fifth. A
 * completed swipe sends an OnDeleteNotification event for the swiped item to the view model.
 */
package com.gardatec.dortavio.notifications.presentation

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.mapbox.android.gestures.Utils
import com.mapbox.navigation.ui.utils.internal.extensions.getBitmap
import alert.feed.ConfirmableItem
import kotlin.math.max

class SwipeToDeleteCallback(
    private val fragment: NotificationsFragment
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * The colours and icon are resolved once at construction with requireContext, so the fragment
     * must be attached when this callback is created.
     */
    private val grayColor = ContextCompat.getColor(fragment.requireContext(), R.color.platinum)
    private val redColor =
        ContextCompat.getColor(fragment.requireContext(), R.color.system_accent_red)
    /**
     * This stays null if the drawable cannot be loaded, and the icon is then skipped when drawing.
     */
    private val icon = ContextCompat.getDrawable(
        fragment.requireContext(),
        R.drawable.ic_delete_list_item
    )?.getBitmap()

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder is HeaderViewHolder) {
            // Header rows return no swipe directions, so they can never be swiped or deleted.
            0
        } else {
            super.getSwipeDirs(recyclerView, viewHolder)
        }
    }

    /**
     * A release counts as a swipe once the row has moved past 20% of its width.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = 0.2f

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val paint = Paint()

        // A left swipe gives a negative dX, and max limits it to a third of the width. For a width
        // of 900, transitionX is -300. A dX of -450 becomes -300, while a dX of -100 stays -100.
        val transitionX = -itemView.width / 3f
        val maxDX = max(dX, transitionX)
        // For a width of 900 the threshold is -180. The panel stays gray until the drag passes 180
        // px, then turns red.
        val threshold = - viewHolder.itemView.width / 5f
        if (maxDX > threshold) {
            paint.color = grayColor
        } else {
            paint.color = redColor
        }
        val cornerRadius = Utils.dpToPx(14f)
        val backgroundPath = Path().apply {
            // The rectangle runs from the row's right edge back by the clamped offset. The radii
            // pairs are top-left, top-right, bottom-right and bottom-left, so only the right
            // corners are rounded.
            addRoundRect(
                RectF(
                    itemView.right + maxDX,
                    itemView.top.toFloat(),
                    itemView.right.toFloat(),
                    itemView.bottom.toFloat()
                ),
                floatArrayOf(
                    0f,
                    0f,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f,
                ),
                Path.Direction.CW
            )
        }
        c.drawPath(backgroundPath, paint)
        // The icon is centred in the revealed strip: the x coordinate is right + maxDX/2 -
        // width/2, and the y coordinate is centred on the row height.
        icon?.let {
            c.drawBitmap(
                it,
                itemView.right + maxDX/2 - it.width/2,
                itemView.top.toFloat() + itemView.height/2 - it.height/2,
                paint
            )
        }

        // Passing maxDX instead of dX keeps the row itself from moving further than the drawn
        // panel.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            maxDX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // A holder that is no longer bound to an adapter position is ignored.
        if (position == RecyclerView.NO_POSITION) return
        // This relies on every swipeable row holding a ConfirmableItem. Header rows are already
        // excluded by getSwipeDirs.
        val item = fragment.notificationsAdapter.currentList[position] as ConfirmableItem

        fragment.viewModel.onEvent(OnDeleteNotification(item))
    }
}
