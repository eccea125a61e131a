/*
 * The @KeepFieldType field keeps the LockClipViewModel type referenced, and lazyClassKeyName holds
 * the string key paired with it.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class ViewModelKeyHolderB {
    @KeepFieldType
    static LockClipViewModel keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.n2";
}
