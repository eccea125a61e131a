/*
 * Hilt base for EditDeviceNameFragment, built on BaseFragment with the edit device name layout.
 * Component access, context wrapping, inflater wrapping and the view model factory all run through
 * one lazily created FragmentComponentManager. The context wrapper is made once per instance.
 * Whichever onAttach overload runs, the context is wrapped first and the entry-point step follows
 * at most once, tracked by the injected flag.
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

public abstract class BaseEditDeviceNameFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the base context, tied to this fragment's component. It stays null until a
     * base context is first available.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock;
    /**
     * Written once under componentManagerLock; because it is volatile, readers outside the lock
     * only ever see it complete.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper after detach instead of null.
     */
    private boolean disableGetContextFix;
    private boolean injected;

    public BaseEditDeviceNameFragment() {
        super(R.layout.fragment_edit_device_name);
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
        // A null base context with the flag unset means the fragment is not attached, so no
        // wrapper is made.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models resolved through this fragment get Hilt's factory layered over the default
        // one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Casting to this fragment's entry point type fails with ClassCastException if the
            // component is of another type.
            SettingsFragmentEntryPoint2 entryPoint = (SettingsFragmentEntryPoint2) generatedComponent();
            EditDeviceNameFragment fragment = (EditDeviceNameFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapper tied to this fragment's component rather than
        // the plain inflater context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the unlocked read is the fast path, and the locked re-read stops two
        // threads from each creating a manager.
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
        // Fails with the given message if the wrapper from an earlier attach belongs to a
        // different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            SettingsFragmentEntryPoint2 entryPoint = (SettingsFragmentEntryPoint2) generatedComponent();
            EditDeviceNameFragment fragment = (EditDeviceNameFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }
}
