/*
 * Carries a lazy class key name and an unassigned @KeepFieldType field whose declared type is
 * FavoriteViewModel.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class B2KeepHolderB {
   @KeepFieldType
   static FavoriteViewModel keepFieldType;
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.b2";
}
