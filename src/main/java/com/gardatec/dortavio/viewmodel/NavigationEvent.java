/*
 * Common supertype of the back, close, open-device and open-settings events.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class NavigationEvent {
   public static final int $stable = 0;
}
