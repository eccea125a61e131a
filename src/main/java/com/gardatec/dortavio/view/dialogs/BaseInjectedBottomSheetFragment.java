/*
 * Gives a bottom sheet dialog fragment a Hilt fragment component and a context that carries it.
 * Attaching builds the component context once from the host context. It then runs a one-time
 * injection step that reads the component as WhatsNewEntryPoint and casts this fragment to
 * WhatsNewDialogFragment. getContext, the layout inflater and the default view model factory all
 * route through this fragment's component. The component manager is made lazily under a lock and
 * then shared.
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
 * A concrete subclass that is not a WhatsNewDialogFragment makes the cast in inject throw
 * ClassCastException on first attach.
 */
public abstract class BaseInjectedBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Kept after its first build so onAttach(Activity) can check that a re-attach uses the same
     * activity.
     */
    private ContextWrapper componentContext;
    /**
     * volatile pairs with the double-checked creation in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Taken from the host context next to the wrapper; true lets getContext return the wrapper
     * after the framework context is null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Makes the injection step run at most once across attaches.
     */
    private boolean injected = false;

    /**
     * Only the first call builds anything, so the wrapper always wraps the context seen at that
     * call.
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
        // Example: with no host, super.getContext() is null; if the flag is false the method
        // returns null, if true it falls through to the kept wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory so view models built for this
        // fragment can draw on its component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lock-free fast path once set; the second check under the lock keeps racing callers from
        // creating two managers.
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
        // Each call wraps the freshly obtained inflater, not componentContext, so the clone
        // resolves through this fragment's component.
        ContextWrapper componentContext = FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(componentContext);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        boolean sameActivity = true;
        // The activity behind an existing wrapper must match the one attaching; a null wrapper
        // means first attach and passes.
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
        if (!this.injected) {
            // The flag flips before the casts, so even a failing cast is attempted only once.
            this.injected = true;
            // The entry point declares no members, so only the component and fragment types are checked.
            WhatsNewEntryPoint entryPoint = (WhatsNewEntryPoint) generatedComponent();
            WhatsNewDialogFragment fragment = (WhatsNewDialogFragment) UnsafeCasts.unsafeCast(this);
        }
    }
}
