/*
 * Abstract fragment that inflates fragment_remote_security_devices and wires Hilt into its
 * lifecycle. One FragmentComponentManager is built lazily and supplies the component. The first
 * attach wraps the host context, and getContext then returns that wrapper. The wrapper is built
 * from the context the superclass sets during attach, so getContext yields no wrapper before
 * onAttach.
 */
package com.gardatec.dortavio.remote;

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

public abstract class RemoteSecurityDevicesFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Written once under componentManagerLock and read outside it. It is volatile so other threads
     * see the fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public RemoteSecurityDevicesFragment() {
        super(R.layout.fragment_remote_security_devices);
        this.disableGetContextFix = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists. The inner check stops two racing
        // threads from each creating one.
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
        boolean sameActivity = true;
        // If an earlier attach already built a wrapper, its activity must be the one now
        // attaching. Otherwise checkState fails with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // This comes after super.onAttach, so super.getContext() is already set when the wrapper
        // is built.
        initComponentContext();
        // Injection happens only once per instance
        if (!this.injected) {
            this.injected = true;
            RemoteSecurityDevicesEntryPoint entryPoint = (RemoteSecurityDevicesEntryPoint) generatedComponent();
            RemoteSecurityDevicesFragment2 remoteSecurityDevicesFragment = (RemoteSecurityDevicesFragment2) UnsafeCasts.unsafeCast(this);
            // Casts the component to the entry point and this to the subclass. getClass throws
            // NullPointerException if the component is null.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Injection happens only once per instance
        if (!this.injected) {
            this.injected = true;
            RemoteSecurityDevicesEntryPoint entryPoint = (RemoteSecurityDevicesEntryPoint) generatedComponent();
            RemoteSecurityDevicesFragment2 remoteSecurityDevicesFragment = (RemoteSecurityDevicesFragment2) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, such as before attach, this returns null rather than a wrapper,
        // unless the fix flag has disabled that check.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory, so ViewModels obtained without
        // an explicit factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
