/*
 * Routes touches to one of four handlers, chosen by `kind`, so that one listener class can serve
 * several unrelated lists. `target` and `payload` are cast to the types that handler expects. Kind
 * 0 expects a destination adapter and holder, 1 a view holder and a `g5.b`, 2 a `TextView` and a
 * callback, and any other value a dashboard adapter and holder. If the types don't match the kind,
 * `onTouch` throws a `ClassCastException` at the first touch.
 */
package com.gardatec.maps.presentation.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.maps.presentation.view.utils.CompoundPosition
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.R
import dortavio.feature.challenges.adapter.BaseDashboardViewHolder
import dortavio.feature.challenges.adapter.MyAchievementsDashboardAdapter

class DispatchingTouchListener(
    val target: Any,
    val payload: Any,
    val kind: Int
) : View.OnTouchListener {

    @Suppress("UNCHECKED_CAST")
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        return when (kind) {
            0 -> handleDestinationTouch(target as DestinationAdapter, payload as DestinationViewHolder, motionEvent)

            1 -> handlePositionalTouch(
                target as RecyclerView.ViewHolder,
                payload as g5.b<*>,
                view,
                motionEvent
            )

            2 -> handleIconPressFlow(
                target as TextView,
                payload as (CompoundPosition) -> Boolean,
                motionEvent
            )

            else -> handleDragStart(
                target as MyAchievementsDashboardAdapter,
                payload as BaseDashboardViewHolder,
                motionEvent!!
            )
        }
    }

    private fun handleDragStart(
        adapter: MyAchievementsDashboardAdapter,
        holder: BaseDashboardViewHolder,
        event: MotionEvent
    ): Boolean {
        // Only the initial down event starts a drag. Returning false on every event leaves the
        // view free to handle the touch as well.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            adapter.onStartDragging(holder)
        }
        return false
    }

    // Passes the touch to the adapter extensions, then to the adapter's touch listener
    private fun handlePositionalTouch(
        holder: RecyclerView.ViewHolder,
        listener: g5.b<*>,
        view: View?,
        event: MotionEvent?
    ): Boolean {
        // Nothing is dispatched, and the touch is not consumed, if the item view has no adapter
        // tag, or if the holder has no adapter position, as while it is being removed. The same
        // holds if no item can be found for the holder.
        val fastAdapter = holder.itemView.getTag(R.id.fastadapter_item_adapter) as? FastAdapter<*> ?: return false
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return false
        val item = com.mikepenz.fastadapter.b.b(holder) ?: return false

        listener as g5.g<*>
        val touchView = view!!
        val touchEvent = event!!
        val eventHooks = FastAdapter.c(fastAdapter).values
        // Every hook's `e` is called with the view, event, adapter and item, and its result is
        // ignored, so a hook never ends the dispatch.
        for (hook in eventHooks) {
            hook.e(touchView, touchEvent, fastAdapter, item)
        }

        val touchListener = fastAdapter.m()
        if (touchListener != null) {
            val itemAdapter = fastAdapter.f(position)
            // The touch counts as consumed only when the adapter's listener exists, an item
            // adapter is found for the position, and the listener returns true.
            if (itemAdapter != null && touchListener.invoke(touchView, touchEvent, itemAdapter, item, position)) {
                return true
            }
        }
        return false
    }

    private fun handleIconPressFlow(
        textView: TextView,
        callback: (CompoundPosition) -> Boolean,
        event: MotionEvent?
    ): Boolean {
        // Only the release of a touch is checked, so a press and drag that ends off the icon still
        // counts by where it ended.
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            val drawables = textView.compoundDrawablesRelative

            // `totalPaddingLeft` covers the padding plus the left drawable and its gap. With a
            // value of 48, a release at x = 30 hits the left icon. The left icon is tested first.
            if (event.x <= textView.totalPaddingLeft &&
                drawables[CompoundPosition.LEFT.position] != null) {
                return callback(CompoundPosition.LEFT)
            }

            // With a width of 400 and `totalPaddingRight` 48, any release at x ≥ 352 hits the
            // right icon, but only if that drawable slot is set.
            if (event.x >= (textView.width - textView.totalPaddingRight) &&
                drawables[CompoundPosition.RIGHT.position] != null) {
                return callback(CompoundPosition.RIGHT)
            }
        }
        return false
    }

    private fun handleDestinationTouch(
        adapter: DestinationAdapter,
        holder: DestinationViewHolder,
        event: MotionEvent?
    ): Boolean {
        // The touch is never consumed, so the view's normal touch handling still runs after the
        // adapter has seen it.
        DestinationAdapter.onHolderTouch(adapter, holder, event)
        return false
    }
}
