/*
 * Keeps type t0 referenced for Dagger and records its fully qualified class name.
 */
package com.gardatec.dortavio.remote;

import dagger.internal.KeepFieldType;

public abstract class T0KeyHolderAlt {
    @KeepFieldType
    static t0 keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.remote.t0";
}
