/*
 * The @KeepFieldType field keeps the DeviceSettingsViewModel type referenced, and lazyClassKeyName
 * holds the string key paired with it.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class ViewModelKeyHolderE {
    @KeepFieldType
    static DeviceSettingsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.m6";
}
