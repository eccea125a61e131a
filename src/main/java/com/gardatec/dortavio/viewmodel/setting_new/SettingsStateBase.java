/*
 * Abstract stateless base type that the IdleSettingsState singleton extends.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class SettingsStateBase {
   public static final int $stable = 0;
}
