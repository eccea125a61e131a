/*
 * Dagger holder that keeps a static field of type d1_2 and exposes a class-name string key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class D1KeepHolderA {
    @KeepFieldType
    static d1_2 keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.d1";
}
