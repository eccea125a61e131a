/*
 * Pairs a lazy class key name with a never-assigned static NavigationViewModel field annotated
 * @KeepFieldType.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class XKeepHolderA {
   @KeepFieldType
   static NavigationViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.x";
}
