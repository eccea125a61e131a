/*
 * Single shared IdleSettingsEvent instance, a stateless SettingsEventRoot subtype compared by
 * identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class IdleSettingsEvent extends SettingsEventRoot {
   public static final int $stable = 0;
   public static final IdleSettingsEvent INSTANCE = new IdleSettingsEvent();
}
