/*
 * Pairs NPSViewModel's full class name string with a kept field of that type.
 */
package com.gardatec.dortavio.nps;

import dagger.internal.KeepFieldType;

public abstract class NpsViewModelKeyRegistry {
    @KeepFieldType
    static NPSViewModel keepFieldType;
    public static String lazyClassKeyName;

    static {
        lazyClassKeyName = "com.gardatec.dortavio.nps.NPSViewModel";
    }
}
