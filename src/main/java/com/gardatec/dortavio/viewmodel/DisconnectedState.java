/*
 * Single shared disconnected state; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class DisconnectedState extends ConnectionState {
   public static final int $stable = 0;
   public static final DisconnectedState INSTANCE = new DisconnectedState();
}
