/*
 * Single shared failed-sync state; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class SyncFailedState extends SyncState {
   public static final int $stable = 0;
   public static final SyncFailedState INSTANCE = new SyncFailedState();
}
