/*
 * Abstract stateless subtype of SettingNewStableMarkerB that adds no members.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public abstract class SettingsTimeoutBase extends SettingNewStableMarkerB {
   public static final int $stable = 0;
}
