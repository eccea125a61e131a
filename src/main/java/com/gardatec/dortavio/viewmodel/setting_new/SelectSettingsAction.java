/*
 * Single shared SelectSettingsAction instance, a stateless SettingNewStableMarkerA subtype
 * compared by identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class SelectSettingsAction extends SettingNewStableMarkerA {
   public static final int $stable = 0;
   public static final SelectSettingsAction INSTANCE = new SelectSettingsAction();
}
