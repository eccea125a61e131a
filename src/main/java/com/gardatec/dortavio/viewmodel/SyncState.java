/*
 * Common supertype of the idle, loading, completed and failed sync states.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class SyncState {
   public static final int $stable = 0;
}
