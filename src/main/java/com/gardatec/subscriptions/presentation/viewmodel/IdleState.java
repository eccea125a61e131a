/*
 * Idle state carrying no data; reuse the shared INSTANCE rather than new objects.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

/**
 * Idle state
 */
public final class IdleState extends ViewModelStates.State {
    public static final IdleState INSTANCE = new IdleState();
}
