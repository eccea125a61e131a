/*
 * Keeps an OnboardingViewModel-typed field, so shrinking cannot drop it, plus a key-name string
 * for Dagger lazy class keys.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelLazyKeysD {
    @KeepFieldType
    static OnboardingViewModel keepFieldType;
    public static String lazyClassKeyName = "com.gardatec.dortavio.onboarding.presentation.viewmodel.u1";
}
