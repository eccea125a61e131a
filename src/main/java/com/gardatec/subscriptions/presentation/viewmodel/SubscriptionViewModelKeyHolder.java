/*
 * Holds the same key data for r: a field kept by annotation and r's fully qualified class name.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

import dagger.internal.KeepFieldType;

/**
 * SubscriptionViewModelKey Holder
 */
public abstract class SubscriptionViewModelKeyHolder {
    @KeepFieldType
    static r keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.subscriptions.presentation.viewmodel.r";
}
