/*
 * Pairs a Dagger lazy class key string with a kept EmergencyInfoViewModel field type.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelLocationKeys {
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.y4";

    @KeepFieldType
    static EmergencyInfoViewModel keepFieldType;
}
