/*
 * Pairs a lazy class key name with a never-assigned static MapLocationViewModel field annotated
 * @KeepFieldType.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class UKeepHolderA {
   @KeepFieldType
   static MapLocationViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.u";
}
