/*
 * Dagger holder that keeps a static field of type e5_2 and exposes a class-name string key.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.KeepFieldType;

public abstract class E5KeepHolderA {
    @KeepFieldType
    static e5_2 keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.setting_new.e5";
}
