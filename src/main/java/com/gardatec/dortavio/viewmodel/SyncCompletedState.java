/*
 * Single shared completed-sync state; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class SyncCompletedState extends SyncState {
   public static final int $stable = 0;
   public static final SyncCompletedState INSTANCE = new SyncCompletedState();
}
