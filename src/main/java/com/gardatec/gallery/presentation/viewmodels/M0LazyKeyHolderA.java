/*
 * Pairs the class name string in lazyClassKeyName with a field of type m0_2 marked KeepFieldType.
 */
package com.gardatec.gallery.presentation.viewmodels;

import dagger.internal.KeepFieldType;

public abstract class M0LazyKeyHolderA {

    public static String lazyClassKeyName = "com.gardatec.gallery.presentation.viewmodels.m0";
    @KeepFieldType
    static m0_2 keepFieldType;
}
