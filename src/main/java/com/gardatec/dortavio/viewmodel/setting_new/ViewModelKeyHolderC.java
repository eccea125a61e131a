/*
 * Pairs LockClipViewModel, kept referenced by the @KeepFieldType field, with the string key in
 * lazyClassKeyName.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class ViewModelKeyHolderC {
    @KeepFieldType
    static LockClipViewModel keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.n2";
}
