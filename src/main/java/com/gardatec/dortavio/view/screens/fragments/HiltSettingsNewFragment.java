/*
 * Abstract fragment base that links SettingsFragment to a Hilt FragmentComponent and the
 * fragment_settings_new layout. componentManager builds the manager on first use, onAttach wraps
 * the host context once and calls injectObCommonData on the ScreenFragmentEntryPoint2 entry point,
 * and getContext and onGetLayoutInflater return wrapped contexts. ensureComponentContext runs
 * before any read of componentContext, and the injected flag keeps the inject call to one per
 * instance across both onAttach overloads.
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
public abstract class HiltSettingsNewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set from the platform flag with the wrapper; true keeps getContext returning the wrapper
     * after the host is lost.
     */
    private boolean disableGetContextFix = false;
    /**
     * Built on first attach and held afterwards.
     */
    private ContextWrapper componentContext;

    /**
     * volatile for the unlocked null check in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Set ahead of the inject call so it cannot repeat.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Without a host and with the fix on, returns null like a detached fragment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Hilt's fragment factory handles view model creation, delegating to the superclass factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public HiltSettingsNewFragment() {
        // The layout resource goes to BaseFragment's constructor.
        super(R.layout.fragment_settings_new);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only read inside the null check, so it reflects the host at the first wrap.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            // Casts the component to ScreenFragmentEntryPoint2 and this to SettingsFragment
            // unchecked; a component lacking that entry point throws ClassCastException.
            injected = true;
            ((ScreenFragmentEntryPoint2) generatedComponent()).injectObCommonData(UnsafeCasts.unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views use the component-aware wrapper through the cloned inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked creation: lock-free once built, and only one manager when threads race.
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
        // Attaching to a different activity while the old wrapper remains throws
        // IllegalStateException; a first attach or same activity passes.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ScreenFragmentEntryPoint2) generatedComponent()).injectObCommonData(UnsafeCasts.unsafeCast(this));
        }
    }
}
