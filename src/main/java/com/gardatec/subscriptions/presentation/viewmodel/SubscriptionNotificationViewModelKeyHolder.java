/*
 * Holds the same key data: a kept SubscriptionNotificationViewModel field and that class's fully
 * qualified name in lazyClassKeyName.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class SubscriptionNotificationViewModelKeyHolder {
    @KeepFieldType
    static SubscriptionNotificationViewModel keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel";
}
