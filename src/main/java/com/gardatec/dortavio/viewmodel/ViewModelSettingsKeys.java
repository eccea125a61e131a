/*
 * Pairs a Dagger lazy class key string with a kept EnvironmentSwitchViewModel field, identical to
 * ViewModelAlertKeys.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelSettingsKeys {
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.w0";

    @KeepFieldType
    static EnvironmentSwitchViewModel keepFieldType;
}
