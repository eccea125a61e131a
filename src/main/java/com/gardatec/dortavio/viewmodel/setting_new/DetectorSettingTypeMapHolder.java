/*
 * A switch over DetectorSettingType reads this table at ordinal(). BASE_SETTING gives case 1,
 * MARKER_SETTING gives case 2, and any other constant keeps the default 0, so it falls to the
 * default branch.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

// Maps DetectorSettingType ordinals to the case numbers used by switch statements.
public abstract class DetectorSettingTypeMapHolder {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[BondMarkerSettingsViewModel.DetectorSettingType.values().length];
      // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot stays
      // 0, so class setup does not fail.
      try {
         mapping[BondMarkerSettingsViewModel.DetectorSettingType.BASE_SETTING.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BondMarkerSettingsViewModel.DetectorSettingType.MARKER_SETTING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
