/*
 * Sets up a BaseFragment with the fragment_about_device layout so that its context, layout
 * inflater and default ViewModel factory all come from a fragment component. The component manager
 * is created lazily and shared through generatedComponent. The wrapped context is built on first
 * attach and reused by getContext and both onAttach overloads. Whichever attach runs first also
 * does a one-time step that casts the component to AlertFragmentEntryPoint and this instance to
 * AboutDeviceFragment. getContext returns null until the fragment has been attached.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardatec.dortavio.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseFragment;

public abstract class AboutDeviceFragment2 extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built once by ensureComponentContext and handed out by
     * getContext from then on.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context at the same moment componentContext is built; while it is false,
     * getContext returns null whenever the base context is null.
     */
    private boolean disableGetContextFix = false;
    /**
     * Set on the first attach so the entry step runs once, across both onAttach overloads and any
     * later attach.
     */
    private boolean injected = false;

    /**
     * Passes the layout resource to BaseFragment's constructor.
     */
    public AboutDeviceFragment2() {
        super(R.layout.fragment_about_device);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so this returns null. After a detach it
        // returns null unless the flag read at attach time was true, in which case the stored
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines the fragment's component with the default factory, so ViewModels requested
        // without an explicit factory are created through the result.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Does nothing once componentContext is set. Otherwise it builds the wrapper from the current
     * base context, so it needs an attached host.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so the base context exists when the wrapper is built.
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Only the component and fragment types are checked; no members are injected
            AlertFragmentEntryPoint entryPoint = (AlertFragmentEntryPoint) generatedComponent();
            AboutDeviceFragment fragment = (AboutDeviceFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the inflater's context wrapped for this fragment, so views built from
        // the layout can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = false;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when nothing is wrapped yet or the wrapper's activity is the one being attached.
        // A reattach to a different activity fails the check below with its message.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Only the component and fragment types are checked; no members are injected
            AlertFragmentEntryPoint entryPoint = (AlertFragmentEntryPoint) generatedComponent();
            AboutDeviceFragment fragment = (AboutDeviceFragment) UnsafeCasts.unsafeCast(this);
        }
    }
}
