/*
 * The @KeepFieldType field keeps the WatermarkSettingViewModel type referenced, and
 * lazyClassKeyName holds the string key paired with it.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class ViewModelKeyHolderI {
    @KeepFieldType
    static WatermarkSettingViewModel keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.r8";
}
