/*
 * Base for the device-found onboarding fragment. It passes that fragment's layout to BaseFragment
 * and wraps both the fragment context and the layout inflater so that lookups go through the Hilt
 * fragment component. Default view model creation goes through Hilt's factory. Injection happens
 * once on the first attach. A lazily built componentManager is shared by generatedComponent, the
 * context wrapper and injection. Both onAttach overloads call ensureComponentContext before
 * injecting, and getContext depends on that wrapper.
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

public abstract class OnboardingDeviceFoundHiltBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the attach context and handed out by getContext from then on.
     */
    private ContextWrapper componentContext;
    /**
     * volatile makes the double-checked creation in componentManager publish a complete object
     * across threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from a library flag on first wrapper creation; if true, getContext keeps returning the
     * wrapper after the framework context becomes null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads fire for the same attach.
     */
    private boolean injected = false;

    public OnboardingDeviceFoundHiltBase() {
        super(R.layout.fragment_onboarding_device_found);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Matches the framework by returning null while detached, except when disableGetContextFix
        // forces the cached wrapper to be returned.
        if (super.getContext() != null || this.disableGetContextFix) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the framework default so that injected view models can be built for
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Later calls leave the wrapper and flag untouched, so both reflect the first context the
        // fragment was attached with.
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
        DeviceFoundEntryPoint entryPoint = (DeviceFoundEntryPoint) generatedComponent();
        OnboardingDeviceFoundFragment fragment = (OnboardingDeviceFoundFragment) UnsafeCasts.unsafeCast(this);
        // The entry point declares no members, so there is nothing to inject.
        entryPoint.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the wrapped context and so can reach the
        // fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check keeps concurrent first callers from creating two managers.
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
        // Fails if an existing wrapper belongs to another activity, meaning this instance was
        // reattached after its activity changed.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        DeviceFoundEntryPoint entryPoint = (DeviceFoundEntryPoint) generatedComponent();
        // Only the cast itself matters here; the variable is not read afterwards.
        OnboardingDeviceFoundFragment fragment = (OnboardingDeviceFoundFragment) UnsafeCasts.unsafeCast(this);
        entryPoint.getClass();
    }
}
