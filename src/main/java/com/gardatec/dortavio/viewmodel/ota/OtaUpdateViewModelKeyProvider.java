/*
 * Same pairing as the binds key provider: a kept OtaUpdateViewModel field and an identical lazy
 * class key.
 */
package com.gardatec.dortavio.viewmodel.ota;

import dagger.internal.KeepFieldType;

public abstract class OtaUpdateViewModelKeyProvider {
    @KeepFieldType
    static OtaUpdateViewModel keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.ota.g2";
}
