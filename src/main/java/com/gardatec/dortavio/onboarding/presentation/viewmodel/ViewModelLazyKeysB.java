/*
 * Keeps a field of type n, so shrinking cannot drop it, plus a key-name string for Dagger lazy
 * class keys.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelLazyKeysB {
    @KeepFieldType
    static n keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.dortavio.onboarding.presentation.viewmodel.n";
}
