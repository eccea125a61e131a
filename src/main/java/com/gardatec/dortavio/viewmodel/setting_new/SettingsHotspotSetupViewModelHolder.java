/*
 * Ties the SettingsHotspotSetupViewModel type to a string key: the @KeepFieldType field keeps the
 * class referenced, and lazyClassKeyName holds its fully qualified name.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class SettingsHotspotSetupViewModelHolder {
    @KeepFieldType
    static SettingsHotspotSetupViewModel keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.SettingsHotspotSetupViewModel";
}
