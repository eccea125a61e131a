/*
 * Injects a SubscriptionsAccountFragment subclass through Hilt on the first attach, casting the
 * generated component straight to its generated injector with no entry-point interface in between.
 * A single FragmentComponentManager is built lazily under a lock. It backs generatedComponent, the
 * wrapped context from getContext and the wrapped inflater from onGetLayoutInflater, and view
 * models come from Hilt's factory. Either onAttach overload may run first: each builds the context
 * wrapper, the injected flag limits injection to one time, and the Activity overload also checks
 * for a different activity.
 */
package com.gardatec.subscriptions.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt fragment base for SubscriptionsAccountFragment (and its kept-out second version
 * MySubscriptionFragment) that owns one component manager and wraps the context and inflater with
 * its component.
 */
public abstract class HiltComponentFragmentGamma extends dortavio.core.ui.base.BaseFragment implements
        GeneratedComponentManagerHolder {
    /**
     * Double-checked with componentManagerLock in componentManager(); volatile ensures a thread
     * that skips the lock sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    // Wrapper around super.getContext(); also checked in onAttach(Activity) so that the
    // fragment is not attached to a different Activity.
    private ContextWrapper componentContext;
    private boolean disableGetContextFix = false;
    /**
     * One-way flag: once true, neither onAttach overload touches the component again for this
     * instance.
     */
    private boolean injected = false;

    public HiltComponentFragmentGamma(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns null while detached unless the getContext fix is disabled.
    @Nullable
    @Override
    public final Context getContext() {
        // Example: before any attach, super.getContext() is null and disableGetContextFix is still
        // false, so null is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory keeps BaseFragment's default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    // Creates the context wrapper once and reads whether the getContext fix is disabled.
    public final void initComponentContext() {
        // componentContext is never cleared, so later attaches reuse the wrapper from the first
        // one, which is why onAttach(Activity) compares activities.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // When AndroidX's onAttach(Context) calls onAttach(Activity) for an activity host,
        // injection has already happened there, and this block is skipped.
        if (!injected) {
            injected = true;
            // Assigning to the concrete type throws ClassCastException on first attach if this is
            // not a SubscriptionsAccountFragment.
            ((SubscriptionsAccountFragment_GeneratedInjector) generatedComponent())
                    .injectSubscriptionsAccountFragment(UnsafeCasts.<SubscriptionsAccountFragment>unsafeCast(this));
        }
    }

    @SuppressWarnings("deprecation")
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A null wrapper on the first attach passes. Otherwise findActivity must return this exact
        // activity instance, or IllegalStateException is raised.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((SubscriptionsAccountFragment_GeneratedInjector) generatedComponent())
                    .injectSubscriptionsAccountFragment(UnsafeCasts.<SubscriptionsAccountFragment>unsafeCast(this));
        }
    }

    @CallSuper
    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call makes a new wrapper around the superclass inflater, so views inflated through
        // it can resolve this fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
