/*
 * Holds the same name string and KeepFieldType field of type z1_2 as Z1LazyKeyHolderA.
 */
package com.gardatec.gallery.presentation.viewmodels;

import dagger.internal.KeepFieldType;

public abstract class Z1LazyKeyHolderB {

    public static String lazyClassKeyName = "com.gardatec.gallery.presentation.viewmodels.z1";
    @KeepFieldType
    static z1_2 keepFieldType;
}
