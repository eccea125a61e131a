/*
 * The @KeepFieldType field keeps the DashCamEditViewModel type referenced, and lazyClassKeyName
 * holds the string key paired with it.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class ViewModelKeyHolderH {
    @KeepFieldType
    static DashCamEditViewModel keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.r0";
}
