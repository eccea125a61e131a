/*
 * Holds the same MapBoxRouteChoiceViewModel key name and an unassigned @KeepFieldType field
 * declared with that type.
 */
package com.gardatec.maps.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class MapBoxRouteKeepHolderB {
   public static String lazyClassKeyName = "com.gardatec.maps.presentation.viewmodel.MapBoxRouteChoiceViewModel";
   @KeepFieldType
   static MapBoxRouteChoiceViewModel keepFieldType;
}
