/*
 * Abstract stateless root type extended by SettingsEventBase and IdleSettingsEvent.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class SettingsEventRoot {
   public static final int $stable = 0;
}
