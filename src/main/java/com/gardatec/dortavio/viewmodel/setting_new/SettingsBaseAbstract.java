/*
 * Abstract stateless base type that the IdleSettingsBase singleton extends.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class SettingsBaseAbstract {
   public static final int $stable = 0;
}
