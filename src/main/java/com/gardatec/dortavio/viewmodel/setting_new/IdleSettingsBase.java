/*
 * Single shared IdleSettingsBase instance, a stateless SettingsBaseAbstract subtype compared by
 * identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class IdleSettingsBase extends SettingsBaseAbstract {
   public static final int $stable = 0;
   public static final IdleSettingsBase INSTANCE = new IdleSettingsBase();
}
