/*
 * Fills one subscription option row with the description from the item's string resource and a
 * check or cross icon chosen by its active flag. When the owning adapter is for the choose-plan
 * screen, the row also gets equal top and bottom margins from a dimension resource.
 */
package com.gardatec.subscriptions.presentation.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import resources.DimenResources
import resources.DrawableResources
import app.resources8.ResourceIds

import com.gardatec.subscriptions.presentation.model.SubscriptionOptionsEnum

import kotlin.math.roundToInt

internal class SubscriptionOptionViewHolder(
    private val adapter: SubscriptionOptionsAdapter,
    view: View,
) : RecyclerView.ViewHolder(view) {
    private val txtDescription: TextView = view.findViewById(ResourceIds.txtDescription)!!
    private val imgChecked: ImageView = view.findViewById(ResourceIds.imgChecked)!!
    private val layoutItem: ViewGroup = view.findViewById(ResourceIds.layoutItem)!!

    fun bind(item: SubscriptionOptionsEnum) {
        txtDescription.text = itemView.context.getString(item.strValue)
        imgChecked.setImageResource(
            if (item.active) {
                DrawableResources.ic_subscription_check_item
            } else {
                DrawableResources.ic_subscription_x_item
            }
        )

        //Making layout margins in CHOOSE YOUR PLAN screen
        if (adapter.isChoosePlanScreen) {
            // The safe cast changes margins only when layoutItem's params are
            // RecyclerView.LayoutParams. With any other params type the margins are left
            // untouched.
            val params = layoutItem.layoutParams as? RecyclerView.LayoutParams
            if (params != null) {
                // getDimension returns pixels as a float, which is rounded to the nearest whole
                // pixel, e.g. 7.5 becomes 8.
                val margin =
                    itemView.context.resources.getDimension(DimenResources.size_3dp).roundToInt()
                params.bottomMargin = margin
                params.topMargin = margin
            }
        }
    }
}
