/*
 * Keeps OtaUpdateViewModel referenced for Dagger and records the string used as its lazy class
 * key.
 */
package com.gardatec.dortavio.viewmodel.ota;

import dagger.internal.KeepFieldType;

public abstract class OtaUpdateViewModelBindsKeyProvider {
    @KeepFieldType
    static OtaUpdateViewModel keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.ota.g2";
}
