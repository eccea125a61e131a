/*
 * Base class for SelectDeviceDialogFragment, a Material bottom-sheet dialog, that connects it to a
 * Hilt fragment component and injects it once. On attach it builds a component-aware
 * ContextWrapper, checks that a re-attach targets the same activity, and then hands the concrete
 * fragment to DialogFragmentEntryPoint.injectVehicleList. getContext, the layout inflater and the
 * default view-model factory all go through that component. One lazily created component manager,
 * built under a lock, serves every accessor.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach or getContext call and reused for the rest of the fragment's
     * life.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Guards the injection block so injectVehicleList runs once, whichever onAttach overload
     * reaches it first.
     */
    private boolean injected = false;

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null after detach unless the Hilt flag read at wrapper creation disables this
        // behavior, in which case the cached wrapper is returned.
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

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DialogFragmentEntryPoint selectDeviceDialogFragment_GeneratedInjector = (DialogFragmentEntryPoint) generatedComponent();
            SelectDeviceDialogFragment selectDeviceDialogFragment = (SelectDeviceDialogFragment) UnsafeCasts.unsafeCast(this);
            // unsafeCast assumes the runtime instance is a SelectDeviceDialogFragment; the
            // component then sets that object's injectable members.
            selectDeviceDialogFragment_GeneratedInjector.injectVehicleList(selectDeviceDialogFragment);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper that exposes the fragment component rather than only the
        // activity one.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field plus a second check under the lock ensures exactly one manager is
        // created even under concurrent first calls.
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
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            DialogFragmentEntryPoint selectDeviceDialogFragment_GeneratedInjector = (DialogFragmentEntryPoint) generatedComponent();
            SelectDeviceDialogFragment selectDeviceDialogFragment = (SelectDeviceDialogFragment) UnsafeCasts.unsafeCast(this);
            selectDeviceDialogFragment_GeneratedInjector.injectVehicleList(selectDeviceDialogFragment);
        }
    }
}
