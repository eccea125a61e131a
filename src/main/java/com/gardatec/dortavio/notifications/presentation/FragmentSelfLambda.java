package com.gardatec.dortavio.notifications.presentation;

import dagger.internal.KeepFieldType;

/**
 * Keeps the [NotificationsViewModel] type and its lazy class key for Hilt.
 */
public abstract class FragmentSelfLambda {
    @KeepFieldType
    static NotificationsViewModel keepFieldType;
    /**
     * Holds the same key string as NotificationsKeepFieldTypeHolder; change both together.
     */
    public static String lazyClassKeyName="com.gardatec.dortavio.notifications.presentation.d1";
}
