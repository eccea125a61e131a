/*
 * Carries a lazy class key name and an unassigned @KeepFieldType field whose declared type is
 * MapLocationViewModel.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class UKeepHolderB {
   @KeepFieldType
   static MapLocationViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.u";
}
