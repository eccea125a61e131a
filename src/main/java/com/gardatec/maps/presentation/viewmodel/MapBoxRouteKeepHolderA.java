/*
 * Keeps a lazy class key name spelling out MapBoxRouteChoiceViewModel beside an unassigned
 * @KeepFieldType field of that same type.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class MapBoxRouteKeepHolderA {
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.MapBoxRouteChoiceViewModel";
   @KeepFieldType
   static MapBoxRouteChoiceViewModel keepFieldType;
}
