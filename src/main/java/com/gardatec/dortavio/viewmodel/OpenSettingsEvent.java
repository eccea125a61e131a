/*
 * Single shared open-settings event; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class OpenSettingsEvent extends NavigationEvent {
   public static final int $stable = 0;
   public static final OpenSettingsEvent INSTANCE = new OpenSettingsEvent();
}
