package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelStateKeys {
    public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.r";

    /**
     * Referencing AccountProfileViewModel here keeps the type through code shrinking for Dagger.
     */
    @KeepFieldType
    static AccountProfileViewModel keepFieldType;
}
