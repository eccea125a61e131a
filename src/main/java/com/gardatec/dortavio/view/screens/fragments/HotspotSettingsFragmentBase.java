/*
 * Base for the hotspot settings screen: it passes the fragment_hotspot_settings layout to
 * BaseFragment and performs Hilt member injection. A lazily created FragmentComponentManager
 * supplies the component. getContext and the inflater hand out a context wrapper bound to this
 * fragment, and view models come from Hilt's factory over the default one. On the first attach
 * through either overload, the wrapper is built and then the component injects the fragment's
 * members. The instance must be a HotspotSettingsFragment for that step to succeed.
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

public abstract class HotspotSettingsFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Volatile so that double-checked creation in componentManager publishes a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Fixed on first wrapper creation. While false, getContext returns null whenever the fragment
     * is detached.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Guards injection so members are filled once per instance, even if onAttach runs again on
     * re-attachment.
     */
    private boolean injected = false;

    public HotspotSettingsFragmentBase() {
        super(R.layout.fragment_hotspot_settings);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the flag is set, an old wrapper is returned after detachment instead of null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The wrapper is kept once made; later calls do nothing, so the first host context
            // wins.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs before injection, so members set by the injector are still
        // unset during that call.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Injection goes through HotspotSettingsFragment_GeneratedInjector, so the component
            // returned here must implement it or the cast fails.
            HotspotSettingsFragment_GeneratedInjector injector = (HotspotSettingsFragment_GeneratedInjector) generatedComponent();
            // The checked cast fails for any subclass other than HotspotSettingsFragment.
            HotspotSettingsFragment fragment = (HotspotSettingsFragment) UnsafeCasts.unsafeCast(this);
            // The injector sets the fragment's injected members from the component. It runs once
            // per instance because the flag is set just before.
            injector.injectHotspotSettingsFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone gives views inflated here a context wrapper tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Once a wrapper exists, attaching to a different activity fails with the given message
        // instead of reusing a wrapper bound to the old one.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            HotspotSettingsFragment_GeneratedInjector injector = (HotspotSettingsFragment_GeneratedInjector) generatedComponent();
            HotspotSettingsFragment fragment = (HotspotSettingsFragment) UnsafeCasts.unsafeCast(this);
            injector.injectHotspotSettingsFragment(fragment);
        }
    }
}
