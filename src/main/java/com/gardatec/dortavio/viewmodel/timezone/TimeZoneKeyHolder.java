/*
 * Holds a @KeepFieldType static field typed TimeZoneViewModel and a public key name string.
 */
package com.gardatec.dortavio.viewmodel.timezone;

import dagger.internal.KeepFieldType;

public abstract class TimeZoneKeyHolder {

    @KeepFieldType
    static TimeZoneViewModel keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.timezone.y";

}
