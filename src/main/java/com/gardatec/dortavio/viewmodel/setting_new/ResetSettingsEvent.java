/*
 * Single shared ResetSettingsEvent instance, a stateless SettingNewStableMarkerA subtype compared
 * by identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ResetSettingsEvent extends SettingNewStableMarkerA {
   public static final int $stable = 0;
   public static final ResetSettingsEvent INSTANCE = new ResetSettingsEvent();
}
