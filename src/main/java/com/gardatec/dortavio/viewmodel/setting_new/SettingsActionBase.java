/*
 * Abstract stateless parent of the SaveSettingsAction and ResetSettingsAction singletons.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class SettingsActionBase {
   public static final int $stable = 0;
}
