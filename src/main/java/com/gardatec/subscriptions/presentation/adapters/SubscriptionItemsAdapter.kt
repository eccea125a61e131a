/*
 * Shows subscription feature entries in a RecyclerView, each row a text label with a check or
 * cross icon. The ListAdapter diffs submitted lists by enum equality. onCreateViewHolder inflates
 * one row layout. onBindViewHolder passes the item to the holder's bind, which sets the text and
 * icon, and on the choose-plan screen also sets vertical margins.
 */
package com.gardatec.subscriptions.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.subscriptions.presentation.model.SubscriptionOptionsEnum
import kotlin.math.roundToInt
import dortavio.feature.subscriptions.R

/**
 * The flag is fixed per adapter instance, so every row it binds gets the same margin treatment.
 */
class SubscriptionItemsAdapter(
    private val isChoosePlanScreen: Boolean = false
) : ListAdapter<SubscriptionOptionsEnum, SubscriptionItemsAdapter.SubscriptionItemViewHolder>(
    DIFF_UTIL
) {

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<SubscriptionOptionsEnum>() {
            override fun areItemsTheSame(
                oldItem: SubscriptionOptionsEnum,
                newItem: SubscriptionOptionsEnum
            ): Boolean {
                // Enum constants are singletons, so equality is identity; a constant that changes
                // position is treated as a move rather than a change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SubscriptionOptionsEnum,
                newItem: SubscriptionOptionsEnum
            ): Boolean {
                // Constants carry no per-instance data that can change, so an equal pair never
                // needs rebinding.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscriptionItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return SubscriptionItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_subscription, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SubscriptionItemViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    inner class SubscriptionItemViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout missing any of these ids fail when the holder is created, not
         * later during bind.
         */
        private val txtDescription = view.findViewById<TextView>(R.id.txtDescription)!!
        private val imgChecked = view.findViewById<ImageView>(R.id.imgChecked)!!
        private val layoutItem = view.findViewById<ViewGroup>(R.id.layoutItem)!!

        fun bind(item: SubscriptionOptionsEnum) {
            // strValue is a resource id, resolved through the row's context on each bind.
            txtDescription.text = itemView.context.getString(item.strValue)
            imgChecked.setImageResource(
                if (item.active) {
                    R.drawable.ic_subscription_check_item
                } else {
                    R.drawable.ic_subscription_x_item
                }
            )

            // The safe cast yields null when layoutItem's params are not
            // RecyclerView.LayoutParams, and the margins are then skipped without error.
            if (isChoosePlanScreen) {
                (layoutItem.layoutParams as? RecyclerView.LayoutParams)?.apply {
                    // getDimension returns pixels as a float; for example 7.875 px rounds to 8.
                    val dp3dp = itemView.context.resources.getDimension(R.dimen.size_3dp).roundToInt()
                    topMargin = dp3dp
                    bottomMargin = dp3dp
                }
            }
        }
    }

}
