/*
 * Maps EditType ordinals to switch labels, ORIGIN to 1 and DESTINATION to 2, with other constants
 * left at 0. A NoSuchFieldError for a missing constant is caught, so the remaining labels still
 * load.
 */
package com.gardatec.maps.presentation.viewmodel;

public abstract class EditTypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[MapBoxRouteChoiceViewModel.EditType.values().length];
      try {
         mapping[MapBoxRouteChoiceViewModel.EditType.ORIGIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[MapBoxRouteChoiceViewModel.EditType.DESTINATION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
