/*
 * Single shared ClearSettingsAction instance; a stateless SettingNewStableMarkerA subtype compared
 * by identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ClearSettingsAction extends SettingNewStableMarkerA {
   public static final int $stable = 0;
   public static final ClearSettingsAction INSTANCE = new ClearSettingsAction();
}
