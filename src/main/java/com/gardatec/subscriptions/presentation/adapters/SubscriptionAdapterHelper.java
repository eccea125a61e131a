package com.gardatec.subscriptions.presentation.adapters;

/**
 * Subscription adapter helper
 */
public final class SubscriptionAdapterHelper {
}
