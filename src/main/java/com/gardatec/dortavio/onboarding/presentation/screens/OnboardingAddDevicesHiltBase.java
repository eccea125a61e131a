/*
 * Base for the add-devices onboarding fragment. It supplies the layout to BaseFragment, and it
 * wraps the fragment's context and layout inflater so that lookups reach the Hilt fragment
 * component. It also sends default view model creation through Hilt's factory and injects once on
 * attach. componentManager is created lazily, and generatedComponent, the context wrapper and
 * injection all share it. ensureComponentContext must have run before getContext can hand back the
 * wrapper; both onAttach overloads call it before injecting.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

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

public abstract class OnboardingAddDevicesHiltBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the attach context, built once by ensureComponentContext and returned by
     * getContext afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so that the double-checked locking in componentManager publishes a fully
     * constructed manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set from a library flag in ensureComponentContext; when true, getContext returns the wrapper
     * even while the framework context is null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Lets only the first of the two onAttach overloads inject; the other returns early when both
     * run for one attach.
     */
    private boolean injected = false;

    public OnboardingAddDevicesHiltBase() {
        super(R.layout.fragment_onboarding_add_devices);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached, super.getContext() is null and null is returned, unless
        // disableGetContextFix is set, in which case the wrapper is returned anyway.
        if (super.getContext() != null || this.disableGetContextFix) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment are created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep the values
        // taken from the first attach context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnboardingAddDevicesFragmentEntryPoint entryPoint = (OnboardingAddDevicesFragmentEntryPoint) generatedComponent();
        OnboardingAddDevicesFragment fragment = (OnboardingAddDevicesFragment) UnsafeCasts.unsafeCast(this);
        // The entry point declares no members, so there is nothing to inject.
        entryPoint.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapped context, so views inflated by this fragment can
        // resolve dependencies from the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The unlocked check avoids synchronizing after creation; the second check inside the lock
        // stops two racing threads from both building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a wrapper already exists for a different activity, which happens when the
        // same fragment instance is attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnboardingAddDevicesFragmentEntryPoint entryPoint = (OnboardingAddDevicesFragmentEntryPoint) generatedComponent();
        // The cast result is not used further; the fragment type is checked only through the cast.
        OnboardingAddDevicesFragment fragment = (OnboardingAddDevicesFragment) UnsafeCasts.unsafeCast(this);
        entryPoint.getClass();
    }
}
