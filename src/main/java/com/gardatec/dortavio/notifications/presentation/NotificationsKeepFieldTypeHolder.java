package com.gardatec.dortavio.notifications.presentation;

import dagger.internal.KeepFieldType;

/**
 * Keeps the [NotificationsViewModel] type and its lazy class key for Hilt.
 */
public abstract class NotificationsKeepFieldTypeHolder {
    @KeepFieldType
    static NotificationsViewModel keepFieldType;
    /**
     * Same key string as in FragmentSelfLambda; change both together.
     */
    public static String lazyClassKeyName = "com.gardatec.dortavio.notifications.presentation.d1";
}
