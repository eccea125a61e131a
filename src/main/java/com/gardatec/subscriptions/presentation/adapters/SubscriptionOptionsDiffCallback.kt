/*
 * Tells DiffUtil how to compare option entries. Both checks use enum equality, so an entry counts
 * as the same item with unchanged content exactly when it is the same constant.
 */
package com.gardatec.subscriptions.presentation.adapters

import androidx.recyclerview.widget.DiffUtil

import com.gardatec.subscriptions.presentation.model.SubscriptionOptionsEnum

class SubscriptionOptionsDiffCallback : DiffUtil.ItemCallback<SubscriptionOptionsEnum>() {
    override fun areItemsTheSame(
        oldItem: SubscriptionOptionsEnum,
        newItem: SubscriptionOptionsEnum,
    ): Boolean {
        return (oldItem == newItem)
    }

    override fun areContentsTheSame(
        oldItem: SubscriptionOptionsEnum,
        newItem: SubscriptionOptionsEnum,
    ): Boolean {
        return (oldItem == newItem)
    }
}
