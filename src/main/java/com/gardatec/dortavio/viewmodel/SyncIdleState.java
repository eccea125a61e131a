/*
 * Single shared idle-sync state; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class SyncIdleState extends SyncState {
   public static final int $stable = 0;
   public static final SyncIdleState INSTANCE = new SyncIdleState();
}
