/*
 * Shows a list of SubscriptionOptionsEnum values as option rows, and ListAdapter diffs submitted
 * lists through a shared SubscriptionOptionsDiffCallback. Each created holder keeps a reference to
 * this adapter so it can read isChoosePlanScreen while binding.
 */
package com.gardatec.subscriptions.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import resources.LayoutResources

import com.gardatec.subscriptions.presentation.model.SubscriptionOptionsEnum

internal class SubscriptionOptionsAdapter(val isChoosePlanScreen: Boolean) :
    ListAdapter<SubscriptionOptionsEnum,
            SubscriptionOptionViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * One callback instance is shared by every adapter, and it holds no fields.
         */
        val DIFF_UTIL = SubscriptionOptionsDiffCallback()
    }

    override fun onBindViewHolder(holder: SubscriptionOptionViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is skipped, so the holder keeps whatever it last showed.
        item?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SubscriptionOptionViewHolder {
        return SubscriptionOptionViewHolder(
            this, LayoutInflater.from(parent.context)
                .inflate(LayoutResources.item_layout_subscription, parent, false)
        )
    }
}
