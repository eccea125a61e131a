/*
 * Shows destinations as editable rows, backed by the adapter's own mutable list of
 * DestinationItem. submitPoints replaces that list wholesale, and moveItem reorders it in place.
 * Each bind wires the row's delete button, drag handle, text watchers and focus listener to the
 * constructor handlers or to listeners set later. Those later listeners are read when an event
 * fires, so events that arrive before they are set are dropped.
 */
package com.gardatec.maps.presentation.adapter

import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import app.resources7.R
import com.gardatec.maps.presentation.fragments.ActionHandler
import com.gardatec.maps.presentation.fragments.EditTextListener
import com.gardatec.maps.presentation.fragments.HistoryVisibilityHandler
import com.gardatec.maps.presentation.model.PointWithName
import dortavio.core.ui.utils.EditTextFocusWatcher

internal class DestinationAdapter(
    private val onDeleteDestination: ActionHandler,
    private val startDragListener: EditTextListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only submitPoints and moveItem change this list, and getItems returns this same instance
     * rather than a copy.
     */
    private val items: MutableList<DestinationItem> = mutableListOf()
    private var onFocusChangeListener: HistoryVisibilityHandler? = null
    private var afterFocusChangeListener: EditTextListener? = null

    fun setAfterFocusChangeListener(listener: EditTextListener) {
        this.afterFocusChangeListener = listener
    }

    fun getItems(): List<DestinationItem> = items

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_destination, parent, false)
        return DestinationViewHolder(this, view)
    }

    fun submitPoints(points: List<PointWithName>) {
        val newList = points.map { DestinationItem(it) }
        // DestinationItem is a data class, so this compares point and typed name item by item. An
        // equal list skips the clear and the full refresh, so a row that is mid-edit is not
        // rebound.
        if (items != newList) {
            items.clear()
            items.addAll(newList)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DestinationViewHolder
        // The watchers of the row's earlier bind go first, so neither this setText nor later edits
        // reach them.
        viewHolder.textWatchers.forEach { viewHolder.addressEditText.removeTextChangedListener(it) }
        viewHolder.addressEditText.setText(items[position].getDisplayName())

        viewHolder.addressEditText.hint = items[position].getDisplayName()

        // With one destination, both the delete button and the drag handle are hidden; with two or
        // more, both are shown.
        viewHolder.deleteDestination.visibility =
            if (items.size > 1) View.VISIBLE else View.GONE
        viewHolder.moveDestination.visibility =
            if (items.size > 1) View.VISIBLE else View.GONE

        viewHolder.deleteDestination.setOnClickListener {
            // The row's current position, as a move or delete since the bind may have shifted it.
            val currentPosition = viewHolder.bindingAdapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val itemToDelete = items[currentPosition]
            // The handler receives the item together with the backing list itself.
            onDeleteDestination.invoke(itemToDelete, items)
        }


        viewHolder.moveDestination.setOnTouchListener { view, event ->
            onDragTouch(viewHolder, event)
            false // Touch is left unconsumed
        }

        // The core-ktx helper returns the watcher it adds, and that watcher is stored below so the
        // next bind can remove it.
        val textWatcher = viewHolder.addressEditText.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            beforeTextChanged = { _, _, _, _ -> },
            afterTextChanged = { editable ->
                afterFocusChangeListener?.invoke(editable)

            }
        )
        // A view holds only one focus listener, so this replaces the previous bind's listener
        // without a removal step.
        viewHolder.addressEditText.setOnFocusChangeListener { view, isFocused ->
            run {
                // The position passed here is the row's current one, not the one captured at bind.
                onFocusChangeListener?.invoke(viewHolder.bindingAdapterPosition, isFocused)
            }
        }
        val focusWatcher = EditTextFocusWatcher(viewHolder.addressEditText){
                editable: Editable ->
            afterFocusChangeListener?.invoke(editable)

        }
        viewHolder.addressEditText.addTextChangedListener(focusWatcher)
        // Both watchers are stored so the removal at the top of the next bind detaches them.
        // Without this, watchers would pile up on a recycled row and fire once for each earlier
        // bind.
        viewHolder.textWatchers = listOf(textWatcher, focusWatcher)

    }

    fun setOnFocusChangeListener2(handler: HistoryVisibilityHandler) {
        this.onFocusChangeListener = handler
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) return

        // The item is removed and then inserted at the target, so [A, B, C] moved from 0 to 2
        // becomes [B, C, A]. Both positions must be valid indices, otherwise removeAt or add
        // throws IndexOutOfBoundsException.
        val item = items.removeAt(fromPosition)
        items.add(toPosition, item)
        notifyItemMoved(fromPosition, toPosition)
    }

    private fun onDragTouch(holder: DestinationViewHolder, event: MotionEvent): Boolean {
        when (event.action) {
            // Only a press on the handle starts a drag, and the method returns true for every
            // event.
            MotionEvent.ACTION_DOWN -> startDragListener?.invoke(holder)
        }
        return true
    }
}
