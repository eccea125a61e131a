/*
 * Pairs a lazy class key name with a never-assigned static SearchViewModel field annotated
 * @KeepFieldType.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class F1KeepHolderA {
   @KeepFieldType
   static SearchViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.f1";
}
