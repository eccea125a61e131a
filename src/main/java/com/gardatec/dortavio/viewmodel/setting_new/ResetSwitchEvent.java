/*
 * Single shared ResetSwitchEvent instance, a stateless SettingNewStableMarkerC subtype compared by
 * identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ResetSwitchEvent extends SettingNewStableMarkerC {
   public static final int $stable = 0;
   public static final ResetSwitchEvent INSTANCE = new ResetSwitchEvent();
}
