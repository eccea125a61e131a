/*
 * Keeps the class named p alive in the build beside a string holding its full name.
 */
package com.gardatec.dortavio.notifications.presentation.details;

import dagger.internal.KeepFieldType;

public abstract class LazyClassKeyRegistry {
    @KeepFieldType
    static p keepFieldType;
    public static String lazyClassKeyName;

    static {
        lazyClassKeyName = "com.gardatec.dortavio.notifications.presentation.details.p";
    }
}
