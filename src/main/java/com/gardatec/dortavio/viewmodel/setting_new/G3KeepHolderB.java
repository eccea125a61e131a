/*
 * Second Dagger holder for g3_2, with the same kept field and the same string key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class G3KeepHolderB {
    @KeepFieldType
    static g3_2 keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.g3";
}
