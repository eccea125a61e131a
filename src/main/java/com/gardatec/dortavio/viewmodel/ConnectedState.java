/*
 * Single shared connected state; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class ConnectedState extends ConnectionState {
   public static final int $stable = 0;
   public static final ConnectedState INSTANCE = new ConnectedState();
}
