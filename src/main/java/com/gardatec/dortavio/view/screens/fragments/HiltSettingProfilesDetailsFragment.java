/*
 * Abstract fragment base that gives SettingProfilesDetailsFragment a Hilt FragmentComponent and
 * the fragment_setting_profiles_details layout. The manager is created lazily on first need,
 * onAttach wraps the host context once and runs a single injection step, and getContext and
 * onGetLayoutInflater expose wrapped contexts so dependencies and inflated views go through the
 * component. ensureComponentContext has to run before componentContext is used, which is why both
 * attach paths and getContext call it first. The injected flag limits the injection step to one
 * run per instance.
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
public abstract class HiltSettingProfilesDetailsFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Taken from the platform flag at wrap time; true keeps getContext returning the wrapper after
     * the host is gone.
     */
    private boolean disableGetContextFix = false;
    /**
     * Lazily created wrapper; null until the first attach.
     */
    private ContextWrapper componentContext;

    /**
     * volatile for safe publication past the unlocked check in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Flipped before injecting so a second attach, or the second onAttach overload, skips the
     * step.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // A detached fragment with the fix enabled returns null here rather than its old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * View models created for this fragment go through Hilt's fragment factory, which gets the
     * superclass factory as delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public HiltSettingProfilesDetailsFragment() {
        // Hands the layout resource to BaseFragment's constructor.
        super(R.layout.fragment_setting_profiles_details);
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Fixed at the first wrap because it is only read inside the null check above.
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
            HotspotSettingsEntryPoint entryPoint = (HotspotSettingsEntryPoint) generatedComponent();
            SettingProfilesDetailsFragment fragment = UnsafeCasts.unsafeCast(this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper around the original, so inflated views resolve
        // through the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Outer check keeps the common path lock-free; the inner one, under the lock, stops a
        // second manager being built by a racing thread.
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
        // Allows a first attach or a reattach to the same activity; attaching to another activity
        // while the old wrapper remains throws IllegalStateException.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            HotspotSettingsEntryPoint entryPoint = (HotspotSettingsEntryPoint) generatedComponent();
            SettingProfilesDetailsFragment fragment = UnsafeCasts.unsafeCast(this);
        }
    }
}
