/*
 * Gives a dialog fragment that shows fragment_apply_device_profile a Hilt fragment component and a
 * context wrapped around it. componentManager builds the manager lazily, and generatedComponent
 * reads the component through it. Each onAttach overload wraps the host context via
 * ensureComponentContext, then resolves the ApplyDeviceProfileFragment injector, once per
 * instance. getContext and onGetLayoutInflater hand that wrapper out, and view models are created
 * through Hilt's fragment factory. The concrete subclass has to be ApplyDeviceProfileFragment,
 * because onAttach casts this to that type.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.gardatec.dortavio.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ApplyDeviceProfileDialogBase extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is made; while it stays false, getContext
     * returns null whenever the base context is null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Lets the injection block run only on the first attach, even when both onAttach overloads
     * fire for the same attach.
     */
    private boolean injected = false;

    public ApplyDeviceProfileDialogBase() {
        super(R.layout.fragment_apply_device_profile);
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

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws if a wrapper already exists for a different activity, so a retained fragment
        // cannot carry its old wrapper into a new host.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
                    ApplyDeviceProfileFragment_GeneratedInjector injector = ((ApplyDeviceProfileFragment_GeneratedInjector) generatedComponent());
                    ApplyDeviceProfileFragment fragment = UnsafeCasts.<ApplyDeviceProfileFragment>unsafeCast(this);
                    injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
                    ApplyDeviceProfileFragment_GeneratedInjector injector = ((ApplyDeviceProfileFragment_GeneratedInjector) generatedComponent());
                    ApplyDeviceProfileFragment fragment = UnsafeCasts.<ApplyDeviceProfileFragment>unsafeCast(this);
                    injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null, so with the flag false this returns
        // null; with the flag true it returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
