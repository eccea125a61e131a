/*
 * Single shared IdleSettingsState instance, a stateless SettingsStateBase subtype compared by
 * identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class IdleSettingsState extends SettingsStateBase {
   public static final int $stable = 0;
   public static final IdleSettingsState INSTANCE = new IdleSettingsState();
}
