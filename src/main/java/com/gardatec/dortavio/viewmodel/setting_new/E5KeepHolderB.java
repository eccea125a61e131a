/*
 * Second Dagger holder for e5_2, with the same kept field and the same string key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class E5KeepHolderB {
    @KeepFieldType
    static e5_2 keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.e5";
}
