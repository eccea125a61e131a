/*
 * Pairs the class name string in lazyClassKeyName with a field of type w0_2 marked KeepFieldType.
 */
package com.gardatec.gallery.presentation.viewmodels;

import dagger.internal.KeepFieldType;

public abstract class W0LazyKeyHolderA {

    public static String lazyClassKeyName = "com.gardatec.gallery.presentation.viewmodels.w0";
    @KeepFieldType
    static w0_2 keepFieldType;
}
