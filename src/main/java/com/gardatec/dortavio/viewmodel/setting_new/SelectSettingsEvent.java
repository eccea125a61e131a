/*
 * Single shared SelectSettingsEvent instance, a stateless SettingNewStableMarkerB subtype compared
 * by identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SelectSettingsEvent extends SettingNewStableMarkerB {
   public static final int $stable = 0;
   public static final SelectSettingsEvent INSTANCE = new SelectSettingsEvent();
}
