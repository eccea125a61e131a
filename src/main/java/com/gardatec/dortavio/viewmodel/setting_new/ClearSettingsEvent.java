/*
 * Single shared ClearSettingsEvent instance; a stateless ShowToastBase subtype compared by
 * identity.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ClearSettingsEvent extends ShowToastBase {
   public static final int $stable = 0;
   public static final ClearSettingsEvent INSTANCE = new ClearSettingsEvent();
}
