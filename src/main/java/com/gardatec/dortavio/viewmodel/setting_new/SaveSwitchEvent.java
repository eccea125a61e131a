/*
 * Single shared SaveSwitchEvent instance, a stateless SettingNewStableMarkerC subtype compared by
 * identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SaveSwitchEvent extends SettingNewStableMarkerC {
   public static final int $stable = 0;
   public static final SaveSwitchEvent INSTANCE = new SaveSwitchEvent();
}
