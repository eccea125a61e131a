/*
 * Field-free state offered as one shared INSTANCE, so callers reuse a single object.
 */
package com.gardatec.subscriptions.presentation.viewmodel;

/**
 * Empty state
 */
public final class EmptyState extends ViewModelStates.State {
    public static final EmptyState INSTANCE = new EmptyState();
}
