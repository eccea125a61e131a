/*
 * Single shared ApplySettingsEvent instance; a stateless ShowToastBase subtype compared by
 * identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ApplySettingsEvent extends ShowToastBase {
   public static final int $stable = 0;
   public static final ApplySettingsEvent INSTANCE = new ApplySettingsEvent();
}
