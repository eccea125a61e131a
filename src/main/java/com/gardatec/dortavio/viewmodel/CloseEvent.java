/*
 * Single shared close event; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class CloseEvent extends NavigationEvent {
   public static final int $stable = 0;
   public static final CloseEvent INSTANCE = new CloseEvent();
}
