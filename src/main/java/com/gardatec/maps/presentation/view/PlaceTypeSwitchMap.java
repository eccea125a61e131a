/*
 * Maps PlaceType ordinals to switch labels, WORK to 1 and HOME to 2, and leaves every other
 * constant at 0. A constant missing at run time raises NoSuchFieldError, which is caught and
 * skipped.
 */
package com.gardatec.maps.presentation.view;

import com.gardatec.maps.presentation.utils.MapBoxConst;

public abstract class PlaceTypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[MapBoxConst.PlaceType.values().length];
      try {
         mapping[MapBoxConst.PlaceType.WORK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[MapBoxConst.PlaceType.HOME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
