/*
 * Abstract fragment base that connects SettingsHotspotSetupFragment to a Hilt FragmentComponent
 * and the fragment_settings_hotspot_setup layout. The component manager is built lazily, onAttach
 * wraps the host context and performs a one-time injection step, and getContext plus
 * onGetLayoutInflater supply wrapped contexts so lookups and inflated views go through the
 * component. ensureComponentContext must run before componentContext is read, so every path that
 * reads it calls that method first. The injected flag restricts the injection step to one run,
 * even though both onAttach overloads reach it.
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
public abstract class HiltSettingsHotspotSetupFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * When true, getContext still returns the wrapper once the host context is gone; fixed when
     * the wrapper is first built.
     */
    private boolean disableGetContextFix = false;
    /**
     * Host context wrapped once and reused; null before attach.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so a manager seen through the unlocked check is fully constructed.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Checked and set in both onAttach overloads so the step runs once.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Detached with the fix on: returns null instead of the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * View models requested from this fragment are built by Hilt's fragment factory around the
     * superclass factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public HiltSettingsHotspotSetupFragment() {
        // Supplies the layout resource to BaseFragment's constructor.
        super(R.layout.fragment_settings_hotspot_setup);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, together with the wrapper, from the same host context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ProfileFragmentEntryPoint entryPoint = (ProfileFragmentEntryPoint) generatedComponent();
            SettingsHotspotSetupFragment fragment = UnsafeCasts.unsafeCast(this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A clone over a wrapped inflater makes inflated views see the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Lock only taken while the manager is still null; the second check inside keeps it to one
        // instance.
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
        // First attach or same activity passes; reattaching to another activity throws
        // IllegalStateException because the old wrapper still targets the first one.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ProfileFragmentEntryPoint entryPoint = (ProfileFragmentEntryPoint) generatedComponent();
            SettingsHotspotSetupFragment fragment = UnsafeCasts.unsafeCast(this);
        }
    }
}
