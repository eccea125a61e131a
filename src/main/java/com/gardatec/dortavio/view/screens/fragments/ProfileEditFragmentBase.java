/*
 * Base for the profile editing screen: it passes the fragment_profile_edit layout to BaseFragment
 * and ties the fragment to Hilt. A single lazily made FragmentComponentManager provides the
 * component. getContext and the layout inflater hand out a context wrapper bound to this fragment,
 * and view models come from Hilt's fragment factory over the default one. Either onAttach overload
 * builds the wrapper and then fetches the component once. The component must implement
 * ProfileEditFragment_GeneratedInjector and the instance must be a ProfileEditFragment.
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

public abstract class ProfileEditFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation below gives other threads a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Captured with the first wrapper. Until set, a detached fragment reports a null context.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Shared by both attach overloads so the component lookup happens once per instance.
     */
    private boolean injected = false;

    public ProfileEditFragmentBase() {
        super(R.layout.fragment_profile_edit);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the flag set, a wrapper from an earlier attach is returned even when no host
        // context remains.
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
            // Both reads use the fragment's own context, so the first call must happen after
            // attach.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast still requires the component to implement
            // ProfileEditFragment_GeneratedInjector, even though no injection method is called.
            ProfileEditFragment_GeneratedInjector injector = (ProfileEditFragment_GeneratedInjector) generatedComponent();
            ProfileEditFragment fragment = (ProfileEditFragment) UnsafeCasts.unsafeCast(this);
            // Nothing to inject; only checks the injector is present.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context wrapper bound to this fragment.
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
        // A second attach must target the activity the existing wrapper came from, or checkState
        // fails.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ProfileEditFragment_GeneratedInjector injector = (ProfileEditFragment_GeneratedInjector) generatedComponent();
            ProfileEditFragment fragment = (ProfileEditFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
