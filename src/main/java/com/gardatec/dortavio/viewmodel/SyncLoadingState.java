/*
 * Single shared loading-sync state; equality is identity, so compare with INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class SyncLoadingState extends SyncState {
   public static final int $stable = 0;
   public static final SyncLoadingState INSTANCE = new SyncLoadingState();
}
