/*
 * Keeps type y referenced for Dagger and records its fully qualified class name.
 */
package com.gardatec.dortavio.remote;

import dagger.internal.KeepFieldType;

public abstract class YKeyHolder {
    @KeepFieldType
    static y keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.remote.y";
}
