/*
 * Pairs the class name string in lazyClassKeyName with a field of type i1_2 marked KeepFieldType.
 */
package com.gardatec.gallery.presentation.viewmodels;

import dagger.internal.KeepFieldType;

public abstract class I1LazyKeyHolderA {

    public static String lazyClassKeyName = "com.gardatec.gallery.presentation.viewmodels.i1";
    @KeepFieldType
    static i1_2 keepFieldType;
}
