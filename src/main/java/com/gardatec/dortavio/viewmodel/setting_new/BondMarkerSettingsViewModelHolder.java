/*
 * Dagger holder that keeps a static field of type BondMarkerSettingsViewModel and exposes that
 * class's fully qualified name as a string key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class BondMarkerSettingsViewModelHolder {
    @KeepFieldType
    static BondMarkerSettingsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.BondMarkerSettingsViewModel";
}
