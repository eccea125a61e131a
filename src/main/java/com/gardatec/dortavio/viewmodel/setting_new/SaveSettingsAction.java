/*
 * Single shared SaveSettingsAction instance, a stateless SettingsActionBase subtype compared by
 * identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SaveSettingsAction extends SettingsActionBase {
   public static final int $stable = 0;
   public static final SaveSettingsAction INSTANCE = new SaveSettingsAction();
}
