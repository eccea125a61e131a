/*
 * A switch over DetectorSettingType reads this table at ordinal(). BASE_SETTING gives case 1 and
 * MARKER_SETTING gives case 2. Any other constant keeps 0, so it falls to the switch's default
 * branch.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

// Maps DetectorSettingType ordinals to the case numbers used by switch statements.
public abstract class DetectorSettingTypeSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[BondMarkerSettingsViewModel.DetectorSettingType.values().length];
      // A missing constant raises NoSuchFieldError, which is swallowed here, so its slot stays 0
      // and static setup still completes.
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
