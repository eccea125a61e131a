/*
 * Same shape as TimeZoneKeyHolder: a @KeepFieldType TimeZoneViewModel field plus the same key
 * string.
 */
package com.gardatec.dortavio.viewmodel.timezone;

import dagger.internal.KeepFieldType;

public abstract class TimeZoneKeyRegistry {
    @KeepFieldType
    static TimeZoneViewModel keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.timezone.y";
}
