/*
 * Pairs a Dagger lazy class key with a kept VehicleSelectViewModel field, matching
 * ViewModelTripKeys.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelMapKeys {
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.w1";

    @KeepFieldType
    static VehicleSelectViewModel keepFieldType;
}
