/*
 * Base class for AlertTypeListFragment that connects it to a Hilt fragment component. On attach it
 * wraps the host context in a component-aware ContextWrapper, checks the fragment is not
 * re-attached to a different activity, and fetches the component once, guarded by the injected
 * flag. getContext, the layout inflater and the default view-model factory are all routed through
 * that component, so child views and view models can resolve dependencies from it. One lazily
 * created component manager, built under a lock, serves every accessor.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gardatec.dortavio.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableAlertTypeListFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first attach or first getContext call and then kept, so later lookups return the
     * same wrapper.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the Hilt flag when the wrapper is created; when true, getContext keeps returning
     * the wrapper even after the framework context has become null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the component is fetched, so the one-time block runs once even though both
     * onAttach overloads contain it.
     */
    private boolean injected = false;

    /**
     * Passing the layout id lets the AndroidX Fragment inflate fragment_alert_type_list in its
     * default onCreateView.
     */
    public InjectableAlertTypeListFragment() {
        super(R.layout.fragment_alert_type_list);
    }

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
        // Once detached, the framework context is null, so this returns null like a plain Fragment
        // unless the fix-disabled flag asks for the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested from this fragment are created
        // through the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; the component is still created
            AlertTypeListEntryPoint alertTypeListEntryPoint = (AlertTypeListEntryPoint) generatedComponent();
            AlertTypeListFragment alertTypeListFragment = (AlertTypeListFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a component-aware wrapper, so views inflated by this fragment can
        // find the fragment component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
        // A retained fragment re-attached to a new activity would keep a wrapper bound to the old
        // one; checkState throws IllegalStateException in that case.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            AlertTypeListEntryPoint alertTypeListEntryPoint = (AlertTypeListEntryPoint) generatedComponent();
            AlertTypeListFragment alertTypeListFragment = (AlertTypeListFragment) UnsafeCasts.unsafeCast(this);
        }
    }
}
