/*
 * Provides Hilt injection for a bottom sheet dialog fragment through one lazily created
 * FragmentComponentManager. The base context is wrapped once per instance. getContext, the layout
 * inflater and the default view model factory all use that wrapper or component. Both onAttach
 * overloads wrap the context before a one-time entry-point step guarded by the injected flag.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DeviceTransferFragment as a bottom sheet. It passes no layout id, so the subclass
 * provides its own view.
 */
public abstract class BaseHiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null until a base context is available. Once set it is never cleared, so one wrapper
     * serves the whole lifetime of the instance.
     */
    private ContextWrapper componentContext;
    /**
     * Used only as the lock for the first creation of componentManager.
     */
    private final Object componentManagerLock;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Limits the entry-point step in onAttach to one run, even when both overloads are called.
     */
    private boolean injected;

    public BaseHiltBottomSheetFragment() {
        this.componentManagerLock = new Object();
        this.disableGetContextFix = false;
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is nothing to wrap, so null is returned. The flag cannot be true
        // yet, because it is set together with the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's factory over the bottom sheet's default factory for this fragment's view
        // models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag and the wrapper are set in the same pass, and both come from the unwrapped
            // base context.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // A component that is not of this entry point type fails the cast with
            // ClassCastException.
            EditDriverNameFragmentEntryPoint entryPoint = (EditDriverNameFragmentEntryPoint) generatedComponent();
            DeviceTransferFragment fragment = (DeviceTransferFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so that views inflated for the sheet see the context tied to the
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists, and afterwards only if the new
        // activity matches the wrapper's activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            EditDriverNameFragmentEntryPoint entryPoint = (EditDriverNameFragmentEntryPoint) generatedComponent();
            DeviceTransferFragment fragment = (DeviceTransferFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }
}
