/*
 * Dagger holder that keeps a static field of type f2_2 and exposes a class-name string key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class F2KeepHolderA {
    @KeepFieldType
    static f2_2 keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.f2";
}
