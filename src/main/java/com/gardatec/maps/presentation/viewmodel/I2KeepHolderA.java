/*
 * Pairs a lazy class key name with a never-assigned static AddressViewModel field annotated
 * @KeepFieldType.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class I2KeepHolderA {
   @KeepFieldType
   static AddressViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.i2";
}
