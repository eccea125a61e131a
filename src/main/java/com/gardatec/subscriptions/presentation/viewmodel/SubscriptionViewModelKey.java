/*
 * Dagger lazy class key for r: a kept field of type r and r's qualified name as a string.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

import dagger.internal.KeepFieldType;

/**
 * SubscriptionViewModelKey
 */
public abstract class SubscriptionViewModelKey {
    @KeepFieldType
    static r keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.subscriptions.presentation.viewmodel.r";
}
