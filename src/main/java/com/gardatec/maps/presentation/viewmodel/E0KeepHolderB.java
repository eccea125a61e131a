/*
 * Carries a lazy class key name and an unassigned @KeepFieldType field whose declared type is
 * CategoryViewModel.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class E0KeepHolderB {
   @KeepFieldType
   static CategoryViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.e0";
}
