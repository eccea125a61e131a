/*
 * Gives the alert details fragment its Hilt fragment component, made up of three parts: a lazily
 * built FragmentComponentManager, a context wrapper around the host context, and a view model
 * factory routed through Hilt. The wrapper is made once by initializeComponentContext and then
 * served by getContext and used to clone the layout inflater, so inflated views see the component.
 * Both attach overloads build the wrapper and run the one-time cast to DetailsFragmentEntryPoint.
 * The Activity overload also rejects a reattach to a different activity.
 */
package com.gardatec.dortavio.notifications.presentation.details;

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

public abstract class NotificationAlertDetailsFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the first host context and never cleared, so it outlives a detach.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps serving
     * the wrapper after the host context is gone.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock;
    /**
     * Set on the first attach so the entry point lookup runs once per instance, whichever onAttach
     * overload gets there first.
     */
    private boolean injected;

    public NotificationAlertDetailsFragmentBase() {
        // Hands the alert details layout resource to BaseFragment.
        super(R.layout.fragment_notification_alert_details);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With the fix active, a detached fragment reports a null context instead of the stale
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried for view models, with the inherited factory kept as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Does nothing once a wrapper exists, so later calls keep the first host's wrapper.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the casts to the entry point and fragment remain.
            DetailsFragmentEntryPoint entryPoint = (DetailsFragmentEntryPoint) this.generatedComponent();
            NotificationAlertDetailsFragment fragment = (NotificationAlertDetailsFragment) UnsafeCasts.unsafeCast(this);
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so views it inflates get that wrapper
        // as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // under the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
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
        ContextWrapper currentContext = this.componentContext;
        // A non-null wrapper means an earlier attach, and a different activity now makes
        // checkState fail with this message.
        Preconditions.checkState(currentContext == null
                || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the casts to the entry point and fragment remain.
            DetailsFragmentEntryPoint entryPoint = (DetailsFragmentEntryPoint) this.generatedComponent();
            NotificationAlertDetailsFragment fragment = (NotificationAlertDetailsFragment) UnsafeCasts.unsafeCast(this);
        }

    }
}
