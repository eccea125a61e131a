/*
 * Single shared ResetSettingsAction instance, a stateless SettingsActionBase subtype compared by
 * identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ResetSettingsAction extends SettingsActionBase {
   public static final int $stable = 0;
   public static final ResetSettingsAction INSTANCE = new ResetSettingsAction();
}
