/*
 * Base for the driver-name editing screen: it passes the fragment_edit_driver_name layout to the
 * BaseFragment constructor and adds Hilt wiring. A lazily made FragmentComponentManager backs the
 * component. getContext and the layout inflater expose a wrapper around the host context bound to
 * this fragment, and view models come from Hilt's fragment factory wrapping the default one. Each
 * onAttach overload builds the wrapper and then looks up the component once. The component must
 * implement ProfileEditEntryPoint and the instance must be an EditDriverNameFragment, or the casts
 * fail.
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

public abstract class EditDriverNameFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Volatile so the double-checked creation in componentManager never exposes a partly built
     * manager to another thread.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Set once, together with the wrapper. Until then, getContext returns null while the fragment
     * has no context of its own.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Shared by both attach overloads, so the component lookup runs once per instance even across
     * re-attachment.
     */
    private boolean injected = false;

    public EditDriverNameFragmentBase() {
        super(R.layout.fragment_edit_driver_name);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // If the flag was set, a wrapper made during an earlier attach keeps being returned after
        // detachment.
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
            // Both calls read the fragment's own context, so this must run once the fragment is
            // attached. Later calls keep the first wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ProfileEditEntryPoint injector = (ProfileEditEntryPoint) generatedComponent();
            EditDriverNameFragment fragment = (EditDriverNameFragment) UnsafeCasts.unsafeCast(this);
            // Nothing to inject; only checks the injector is present.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a context wrapper bound to this fragment.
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
        // A second attach is allowed only to the activity the existing wrapper was built on.
        // Otherwise checkState fails with the message.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ProfileEditEntryPoint injector = (ProfileEditEntryPoint) generatedComponent();
            EditDriverNameFragment fragment = (EditDriverNameFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
