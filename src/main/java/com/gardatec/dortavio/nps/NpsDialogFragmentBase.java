/*
 * Gives the NPS dialog fragment, a DialogFragment, its Hilt fragment component and performs its
 * member injection. It keeps three parts: a lazily built FragmentComponentManager, a wrapper
 * around the host context, and a Hilt view model factory. On attach it builds the wrapper once,
 * passes the fragment through NpsDialogEntryPoint to injectNpsDialogFragment, and refuses
 * reattachment to another activity.
 */
package com.gardatec.dortavio.nps;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NpsDialogFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first need and kept for the fragment's lifetime; getContext and the attach check
     * both read it.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext returns the cached wrapper even after the host context becomes null.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    /**
     * Ensures injectNpsDialogFragment is called once per instance even if both attach overloads
     * run.
     */
    private boolean injected;

    public NpsDialogFragmentBase() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without the disable flag, a detached dialog reports null rather than a wrapper around
        // the old host.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call does work; it captures both the wrapper and the flag from the current
     * host context.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component must also implement NPSDialog_GeneratedInjector, or the next cast
            // throws ClassCastException; injection happens during attach, before onCreate.
            NpsDialogEntryPoint entryPoint = (NpsDialogEntryPoint) this.generatedComponent();
            NpsDialogFragment fragment = (NpsDialogFragment) UnsafeCasts.unsafeCast(this);
            ((NPSDialog_GeneratedInjector) entryPoint).injectNpsDialogFragment(fragment);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated dialog views receive the component wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field lets a set manager be returned without locking; the recheck inside
        // the lock keeps creation to one instance.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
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
        ContextWrapper currentContext = this.componentContext;
        // Passes on the first attach, when no wrapper exists, and on reattach to the same
        // activity; any other activity fails with this message.
        Preconditions.checkState(currentContext == null
                || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Same one-time injection as the Context overload; the injected flag decides which one
            // performs it.
            NpsDialogEntryPoint entryPoint = (NpsDialogEntryPoint) this.generatedComponent();
            NpsDialogFragment fragment = (NpsDialogFragment) UnsafeCasts.unsafeCast(this);
            ((NPSDialog_GeneratedInjector) entryPoint).injectNpsDialogFragment(fragment);
        }

    }
}
