/*
 * Base for the GPS screen: it passes the fragment_gps layout to BaseFragment and connects the
 * fragment to Hilt. The component manager is created lazily and kept for the instance's life.
 * getContext and onGetLayoutInflater hand out a context wrapper bound to this fragment, and the
 * default view model factory is Hilt's, delegating to the superclass factory. On either attach
 * path the wrapper is made before the component is fetched. The component is cast to
 * DeviceFragmentEntryPoint and the instance to GpsFragment, so a mismatch throws there.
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

public abstract class GpsFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Volatile, paired with the lock below, so the manager is built once and seen fully formed by
     * all threads.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Captured on the first wrapper creation. While false, a detached fragment reports a null
     * context.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Lets the component lookup happen only on the first attach, whichever overload runs it.
     */
    private boolean injected = false;

    public GpsFragmentBase() {
        super(R.layout.fragment_gps);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the flag set and no host context, this still calls initializeComponentContext and
        // returns whatever wrapper already exists.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models obtained through the default provider use
        // Hilt's factory first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs first, so the host context is set before the wrapper is built
        // from it.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DeviceFragmentEntryPoint injector = (DeviceFragmentEntryPoint) generatedComponent();
            GpsFragment fragment = (GpsFragment) UnsafeCasts.unsafeCast(this);
            // Nothing to inject; only checks the injector is present.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning rather than reusing the inflater keeps the host inflater unchanged while this
        // fragment's views get the wrapped context.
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
        // Rejects re-attachment to a different activity once a wrapper exists, since the wrapper
        // would still point at the old one.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            DeviceFragmentEntryPoint injector = (DeviceFragmentEntryPoint) generatedComponent();
            GpsFragment fragment = (GpsFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
