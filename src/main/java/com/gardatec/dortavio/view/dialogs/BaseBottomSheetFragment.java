/*
 * Gives a bottom sheet dialog fragment a Hilt fragment component and a context that carries it. On
 * attach, the component context is built once from the host context. The fragment then goes
 * through a one-time injection step that fetches the component as BottomSheetEntryPoint and casts
 * itself to PslIntroDialogFragment. getContext and onGetLayoutInflater hand out wrappers tied to
 * this fragment. The component manager is created lazily under a lock and shared by every caller.
 */
package com.gardatec.dortavio.view.dialogs;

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

/**
 * Any concrete subclass must be a PslIntroDialogFragment, or the cast in inject throws
 * ClassCastException at first attach.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by ensureComponentContext and never cleared here, so onAttach(Activity) can compare
     * it with a later host.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so the unlocked first read in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the fragment's own context is gone.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject run its step once even though both onAttach overloads call it.
     */
    private boolean injected = false;

    /**
     * Builds the wrapper on the first call only; both fields are set together, so the flag always
     * belongs to the wrapper in use.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with disableGetContextFix false this
        // returns null instead of the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // With the flag true, this path returns the kept wrapper even after detach.
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory into Hilt's fragment factory, so view models requested
        // here can use the fragment component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from each building one.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made for each call around the superclass inflater, so views inflated
        // from it see this fragment's component.
        ContextWrapper componentContext = FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(componentContext);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must belong to the activity now attaching, or the
        // check below fails; a null wrapper means this is the first attach and always passes.
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    private void inject() {
        // injected is set before the casts, so a failing cast is not run again on a later attach.
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members, so only the component and fragment types are checked.
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) generatedComponent();
            PslIntroDialogFragment fragment = (PslIntroDialogFragment) UnsafeCasts.unsafeCast(this);
        }
    }
}
