/*
 * Holds the same name string and KeepFieldType field of type p2_2 as P2LazyKeyHolderA.
 */
package com.gardatec.gallery.presentation.viewmodels;

import dagger.internal.KeepFieldType;

public abstract class P2LazyKeyHolderB {

    public static String lazyClassKeyName = "com.gardatec.gallery.presentation.viewmodels.p2";
    @KeepFieldType
    static p2_2 keepFieldType;
}
