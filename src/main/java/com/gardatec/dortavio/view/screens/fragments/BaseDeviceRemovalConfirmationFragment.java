/*
 * Hilt base for DeleteDeviceConfirmationFragment, built on BaseFragment with the device removal
 * confirmation layout. A single FragmentComponentManager is created lazily and backs
 * generatedComponent. The base context is wrapped once, so getContext, the layout inflater and the
 * default view model factory all go through the fragment's Hilt component. Both onAttach overloads
 * wrap the context and then run the entry-point step only once, guarded by the injected flag.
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

public abstract class BaseDeviceRemovalConfirmationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureComponentContext and kept; getContext returns this wrapper instead of
     * the raw context.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    /**
     * Volatile so that the double-checked creation in componentManager lets other threads see a
     * fully built manager without taking the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Copied from the Hilt flag when the wrapper is made; when true, getContext still returns the
     * wrapper after the fragment's own context is gone.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public BaseDeviceRemovalConfirmationFragment() {
        super(R.layout.fragment_device_removal_confirmation);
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
        // With no base context and the flag false, null is returned rather than a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Reads the unwrapped context. getContext only reaches this point with a context
            // present, because the flag can be true only after this block has run.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            // Set before the lookup, so a later attach skips it.
            this.injected = true;
            // A component of another type fails this cast with ClassCastException.
            ListFragmentEntryPoint entryPoint = (ListFragmentEntryPoint) generatedComponent();
            DeleteDeviceConfirmationFragment fragment = (DeleteDeviceConfirmationFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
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
        // An instance attached earlier must attach to the same activity again. The first attach
        // has no wrapper yet and always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ListFragmentEntryPoint entryPoint = (ListFragmentEntryPoint) generatedComponent();
            DeleteDeviceConfirmationFragment fragment = (DeleteDeviceConfirmationFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }
}
