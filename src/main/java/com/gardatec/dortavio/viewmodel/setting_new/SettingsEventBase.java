/*
 * Abstract stateless subtype of SettingsEventRoot that adds no members of its own.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class SettingsEventBase extends SettingsEventRoot {
   public static final int $stable = 0;
}
