/*
 * Error state with no fields, exposed through the single shared INSTANCE for reuse.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

/**
 * Error state
 */
public final class ErrorState extends ViewModelStates.State {
    public static final ErrorState INSTANCE = new ErrorState();
}
