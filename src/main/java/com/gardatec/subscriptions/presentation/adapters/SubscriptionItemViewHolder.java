/*
 * Holds one RecyclerView row view, given at construction; it binds no data itself.
 */
package com.gardatec.subscriptions.presentation.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subscription item view holder
 */
public final class SubscriptionItemViewHolder extends RecyclerView.ViewHolder {
    public SubscriptionItemViewHolder(View itemView) {
        super(itemView);
    }
}
