/*
 * Abstract fragment that inflates fragment_remote_security_event and hooks Hilt into its
 * lifecycle. One FragmentComponentManager is built lazily and supplies the component. On the first
 * attach the fragment runs its injection step once and wraps the host context. Later getContext
 * calls and layout inflation go through Hilt context wrappers, and the default ViewModel factory
 * is routed through Hilt too.
 */
package com.gardatec.dortavio.remote;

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

public abstract class RemoteSecurityEventFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first. The injection block therefore runs at most
     * once per instance, even if the fragment attaches again.
     */
    private boolean injected = false;

    public RemoteSecurityEventFragment() {
        super(R.layout.fragment_remote_security_event);
        this.disableGetContextFix = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a Hilt context wrapper for this fragment, so views inflated
        // here see the fragment's component and not only the base inflater's context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // A wrapper left from an earlier attach must belong to the same activity as this attach. A
        // mismatch means the fragment was retained, and checkState throws.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach, because the wrapper is built from super.getContext().
        initComponentContext();
        // Injection happens only once per instance
        if (!this.injected) {
            this.injected = true;
            // Casts the component to the entry point and this to the subclass. getClass throws
            // NullPointerException if the component is null.
            RemoteSecurityEventEntryPoint entryPoint = (RemoteSecurityEventEntryPoint) generatedComponent();
            RemoteSecurityEventFragment2 remoteSecurityEventFragment = (RemoteSecurityEventFragment2) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Injection happens only once per instance
        if (!this.injected) {
            this.injected = true;
            RemoteSecurityEventEntryPoint entryPoint = (RemoteSecurityEventEntryPoint) generatedComponent();
            RemoteSecurityEventFragment2 remoteSecurityEventFragment = (RemoteSecurityEventFragment2) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }
    }

    /**
     * Only the first call builds the wrapper and reads the get-context fix flag. Later calls leave
     * both fields as they are.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context, unless the flag read in initComponentContext
        // disables that check.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
