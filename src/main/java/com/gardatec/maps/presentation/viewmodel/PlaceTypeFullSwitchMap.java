/*
 * Maps each PlaceType ordinal to a switch label: WORK 1, HOME 2, FAVORITE 3, HISTORY 4, GENERAL 5.
 * The array is sized by values(), so any other constant keeps 0. Each assignment sits in its own
 * try, so one constant missing at run time does not stop the others.
 */
package com.gardatec.maps.presentation.viewmodel;

import com.gardatec.maps.presentation.utils.MapBoxConst;

public abstract class PlaceTypeFullSwitchMap {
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
      try {
         mapping[MapBoxConst.PlaceType.FAVORITE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[MapBoxConst.PlaceType.HISTORY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[MapBoxConst.PlaceType.GENERAL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
