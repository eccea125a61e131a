/*
 * Second Dagger holder for d1_2, with the same kept field and the same string key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class D1KeepHolderB {
    @KeepFieldType
    static d1_2 keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.d1";
}
