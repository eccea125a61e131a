/*
 * Single shared open-device event; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class OpenDeviceEvent extends NavigationEvent {
   public static final int $stable = 0;
   public static final OpenDeviceEvent INSTANCE = new OpenDeviceEvent();
}
