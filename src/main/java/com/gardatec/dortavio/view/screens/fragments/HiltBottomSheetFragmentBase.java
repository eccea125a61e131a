/*
 * Abstract bottom-sheet base that ties the fragment to a Hilt FragmentComponent. componentManager
 * builds the manager lazily, onAttach wraps the host context and runs a one-time injection step,
 * and getContext and onGetLayoutInflater hand out wrapped contexts so lookups and inflated views
 * resolve through the component. ensureComponentContext must run before componentContext is read;
 * both onAttach overloads and getContext call it first. The injected flag keeps the injection step
 * to a single run even when both onAttach overloads fire during one attach.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("deprecation")
public abstract class HiltBottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from the platform flag when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after super.getContext() turns null.
     */
    private boolean disableGetContextFix = false;
    /**
     * Built once by ensureComponentContext and then reused across calls; null before the first
     * attach.
     */
    private ContextWrapper componentContext;

    /**
     * volatile so a thread passing the unlocked null check in componentManager sees a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    /**
     * Set before the injection step runs, so it happens once per instance rather than once per
     * attach.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // With no host and the fix enabled, this reports null like a detached fragment instead of
        // the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Routes view model creation through Hilt's fragment factory, with the superclass factory
     * passed in as its delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context as the wrapper, so the flag is fixed at the first
            // wrap.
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
            DashboardFragmentEntryPoint entryPoint = (DashboardFragmentEntryPoint) generatedComponent();
            ProfileEditBottomSheet fragment = UnsafeCasts.unsafeCast(this);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a wrapper of itself, so views inflated with it see the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists; the
        // inner one stops two threads each building one.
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
        // Passes on first attach (wrapper null) or when reattached to the same activity; a
        // fragment reattached to a different activity fails with IllegalStateException, since the
        // wrapper still points at the first one.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            DashboardFragmentEntryPoint entryPoint = (DashboardFragmentEntryPoint) generatedComponent();
            ProfileEditBottomSheet fragment = UnsafeCasts.unsafeCast(this);
        }
    }
}
