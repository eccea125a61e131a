/*
 * Single shared ApplySettingsAction instance; a stateless SettingNewStableMarkerA subtype compared
 * by identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ApplySettingsAction extends SettingNewStableMarkerA {
   public static final int $stable = 0;
   public static final ApplySettingsAction INSTANCE = new ApplySettingsAction();
}
