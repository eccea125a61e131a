/*
 * Base class for AppSettingsFragment that builds on BaseFragment with the fragment_setting_app
 * layout and connects it to a Hilt fragment component. On attach it creates a component-aware
 * ContextWrapper, checks that a re-attach targets the same activity, and fetches the component
 * once through DeviceEntryPoint. getContext, the layout inflater and the default view-model
 * factory all resolve through that component. The component manager is created lazily under a lock
 * and shared by every accessor.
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

public abstract class InjectableSettingAppFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from the Hilt flag when the wrapper is first built; decides whether getContext still
     * returns the wrapper after detach.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the component fetch so the block inside either onAttach overload runs once.
     */
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when detached unless the fix-disabled flag keeps the cached wrapper
        // available.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Built only once; later calls see a non-null wrapper and keep it, even if the host
            // context changes.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the component is still created
            DeviceEntryPoint appSettingsEntryPoint = (DeviceEntryPoint) generatedComponent();
            AppSettingsFragment appSettingsFragment = (AppSettingsFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    public InjectableSettingAppFragment() {
        // BaseFragment receives the layout id to inflate for this screen.
        super(R.layout.fragment_setting_app);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a component-aware wrapper lets views inflated here reach the fragment
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field: no lock after creation, and only one manager
        // even when two threads arrive together.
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
        // Fails with IllegalStateException if a retained fragment is re-attached to a different
        // activity than the one its wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DeviceEntryPoint appSettingsEntryPoint = (DeviceEntryPoint) generatedComponent();
            AppSettingsFragment appSettingsFragment = (AppSettingsFragment) UnsafeCasts.unsafeCast(this);
        }
    }
}
