/*
 * Pairs a lazy class key name with a never-assigned static MapViewModel field.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class T1KeepHolderA {
   @KeepFieldType
   static MapViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.t1";
}
