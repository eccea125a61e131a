/*
 * Carries a lazy class key name and an unassigned @KeepFieldType field whose declared type is
 * AddressViewModel.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class I2KeepHolderB {
   @KeepFieldType
   static AddressViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.i2";
}
