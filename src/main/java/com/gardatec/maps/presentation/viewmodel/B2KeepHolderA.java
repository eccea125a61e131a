/*
 * Pairs a lazy class key name with a never-assigned static FavoriteViewModel field annotated
 * @KeepFieldType.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class B2KeepHolderA {
   @KeepFieldType
   static FavoriteViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.b2";
}
