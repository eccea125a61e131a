/*
 * Single shared dismissal marker for settings state; equality is identity, so compare with
 * INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class DeviceMessageDismissed extends SettingsStateBase {
   public static final int $stable = 0;
   public static final DeviceMessageDismissed INSTANCE = new DeviceMessageDismissed();
}
