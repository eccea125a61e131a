/*
 * Holds one shared CleanupState instance, a member-less subclass of CleanupStateBase.
 */
package com.gardatec.dortavio.viewmodel;

public final class CleanupState extends CleanupStateBase {
    public static final CleanupState INSTANCE = new CleanupState();
}
