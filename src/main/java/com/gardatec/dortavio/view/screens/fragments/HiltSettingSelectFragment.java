/*
 * Abstract fragment base that binds SettingSelectFragment's superclass to a Hilt FragmentComponent
 * and the fragment_setting_select layout. componentManager creates the manager on demand, onAttach
 * wraps the host context once and asks the SettingsFragmentEntryPoint3 entry point to inject this
 * fragment, and getContext and onGetLayoutInflater return wrapped contexts. Both onAttach
 * overloads call ensureComponentContext before reading componentContext, and the injected flag
 * stops injection from running twice on one instance.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.gardatec.dortavio.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseFragment;

@SuppressWarnings("deprecation")
public abstract class HiltSettingSelectFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * True keeps getContext returning the wrapper after super.getContext() becomes null; set only
     * when the wrapper is built.
     */
    private boolean disableGetContextFix = false;
    /**
     * Wrapper built on first need and kept for the fragment's life.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so the lock-free read in componentManager is safe.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Guards the inject call; it is set before the call so it runs at most once per instance.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // No host and fix enabled: null, matching a detached fragment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Wraps the default view model factory in Hilt's fragment factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public HiltSettingSelectFragment() {
        // Passes the layout resource to BaseFragment's constructor.
        super(R.layout.fragment_setting_select);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first built, so later host changes do not alter it.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            // The component is cast to SettingsFragmentEntryPoint3 and this fragment is cast
            // unchecked to the injected type; a component that does not implement that entry point
            // throws ClassCastException.
            injected = true;
            ((SettingsFragmentEntryPoint3) generatedComponent()).injectAssistedViewModelFactoryTwo(UnsafeCasts.unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the component-aware context through the wrapped clone.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking keeps repeat calls lock-free and ensures a single manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Deprecated
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // First attach or same activity passes; a different activity with the old wrapper still
        // held throws IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((SettingsFragmentEntryPoint3) generatedComponent()).injectAssistedViewModelFactoryTwo(UnsafeCasts.unsafeCast(this));
        }
    }
}
