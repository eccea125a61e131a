/*
 * The @KeepFieldType field keeps the SettingViewModel type referenced, and lazyClassKeyName holds
 * its paired string key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class ViewModelKeyHolderD {
    @KeepFieldType
    static SettingViewModel keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.l7";
}
