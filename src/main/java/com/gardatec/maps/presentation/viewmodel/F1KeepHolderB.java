/*
 * Carries a lazy class key name and an unassigned @KeepFieldType field whose declared type is
 * SearchViewModel.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class F1KeepHolderB {
   @KeepFieldType
   static SearchViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.f1";
}
