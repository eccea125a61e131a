/*
 * Pairs a lazy class key name with a never-assigned static CategoryViewModel field annotated
 * @KeepFieldType.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class E0KeepHolderA {
   @KeepFieldType
   static CategoryViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.e0";
}
