/*
 * Pairs the class name string in lazyClassKeyName with a field of type o1_2 marked KeepFieldType.
 */
package com.gardatec.gallery.presentation.viewmodels;

import dagger.internal.KeepFieldType;

public abstract class O1LazyKeyHolderA {

    public static String lazyClassKeyName = "com.gardatec.gallery.presentation.viewmodels.o1";
    @KeepFieldType
    static o1_2 keepFieldType;
}
