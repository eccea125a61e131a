/*
 * Carries a lazy class key name and an unassigned MapViewModel field.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class T1KeepHolderB {
   @KeepFieldType
   static MapViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.t1";
}
