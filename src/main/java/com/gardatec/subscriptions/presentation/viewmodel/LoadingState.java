/*
 * Loading state carrying no data, published once as the shared INSTANCE.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

/**
 * Loading state
 */
public final class LoadingState extends ViewModelStates.State {
    public static final LoadingState INSTANCE = new LoadingState();
}
