/*
 * Carries a lazy class key name and an unassigned @KeepFieldType field whose declared type is
 * NavigationViewModel.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class XKeepHolderB {
   @KeepFieldType
   static NavigationViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.x";
}
