/*
 * Pairs a Dagger lazy class key string with a kept SettingsProfilesViewModel field type.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelFactoryKeys {
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.r6";

    @KeepFieldType
    static SettingsProfilesViewModel keepFieldType;
}
