/*
 * Base for the device-not-found onboarding fragment. It gives BaseFragment the layout and routes
 * context and inflater lookups through Hilt's fragment component via wrappers. View models get
 * Hilt's default factory. A one-time injection runs on attach. componentManager is created on
 * first demand and feeds generatedComponent, the wrapped context and injection. Each onAttach
 * overload runs ensureComponentContext before injecting, and getContext returns the wrapper it
 * stores.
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

public abstract class OnboardingDeviceNotFoundHiltBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created by ensureComponentContext from the first attach context and reused for the
     * fragment's lifetime.
     */
    private ContextWrapper componentContext;
    /**
     * volatile is required for the double-checked locking in componentManager to expose a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read once from a library flag; when true, getContext returns the wrapper even when
     * super.getContext() is null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the other skips injecting.
     */
    private boolean injected = false;

    public OnboardingDeviceNotFoundHiltBase() {
        super(R.layout.fragment_onboarding_device_not_found);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while the fragment is detached unless disableGetContextFix is true, in
        // which case the stored wrapper is returned anyway.
        if (super.getContext() != null || this.disableGetContextFix) {
            ensureComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View model requests from this fragment go through Hilt's factory, which falls back to
        // the framework default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Guarded by the null check, so the wrapper and the flag come only from the first call's
        // context.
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
        OnboardingDeviceNotFoundEntryPoint entryPoint = (OnboardingDeviceNotFoundEntryPoint) generatedComponent();
        OnboardingDeviceNotFoundFragment fragment = (OnboardingDeviceNotFoundFragment) UnsafeCasts.unsafeCast(this);
        // The entry point declares no members, so there is nothing to inject.
        entryPoint.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through the cloned inflater uses the wrapped context, so inflated views can
        // look up the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The first check avoids locking on the common path, and the second, inside the lock,
        // ensures only one manager is ever assigned.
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
        // Fails if the stored wrapper points to a different activity, which would mean the
        // fragment instance was reused across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        OnboardingDeviceNotFoundEntryPoint entryPoint = (OnboardingDeviceNotFoundEntryPoint) generatedComponent();
        // The cast value is not used later; the line serves only to check the type.
        OnboardingDeviceNotFoundFragment fragment = (OnboardingDeviceNotFoundFragment) UnsafeCasts.unsafeCast(this);
        entryPoint.getClass();
    }
}
