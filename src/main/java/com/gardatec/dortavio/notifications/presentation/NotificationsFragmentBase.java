/*
 * Supplies the Hilt plumbing for the notifications fragment. A lazily built
 * FragmentComponentManager provides the generated component. onAttach wraps the host context once
 * and runs the one-time entry-point lookup, and getContext and onGetLayoutInflater hand out
 * wrapped contexts so lookups go through the fragment component. componentContext and injected are
 * set on first attach and never reset here.
 */
package com.gardatec.dortavio.notifications.presentation;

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

/**
 * NotificationsFragmentBase
 *
 * Hilt base class for [NotificationsFragment]. Wraps the fragment context for the
 * component, holds the fragment component manager and runs injection once on attach.
 */
public abstract class NotificationsFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureComponentContext and reused for every later getContext call.
     */
    private ContextWrapper componentContext;
    /**
     * Read together with componentContext; when true, getContext still returns the wrapper after
     * the base context has become null.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so the unlocked null check in componentManager sees a manager built under
     * componentManagerLock by another thread.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Makes the entry-point lookup run on the first attach only, whichever onAttach overload
     * fires.
     */
    private boolean injected = false;

    public NotificationsFragmentBase() {
        super(R.layout.fragment_notifications);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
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
        // Rejects reattaching to a different activity, because the wrapper kept from the first
        // attach would still wrap the old context.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must follow super.onAttach, since the wrapper is built from super.getContext(), which is
        // null before attach.
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members, so nothing is injected here.
            NotificationsEntryPoint entryPoint = (NotificationsEntryPoint) this.generatedComponent();
            NotificationsFragment fragment = (NotificationsFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        // Same sequence as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        this.ensureComponentContext();
        if (! this.injected) {
            this.injected = true;
            NotificationsEntryPoint entryPoint = (NotificationsEntryPoint) this.generatedComponent();
            NotificationsFragment fragment = (NotificationsFragment) UnsafeCasts.unsafeCast(this);
            entryPoint.getClass();
        }

    }

    @Override
    public final Context getContext() {
        // With no base context this returns null unless disableGetContextFix is true; in that case
        // the stored wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Both fields are set together from the current base context, so the first call must
            // come after attach.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so views inflated for this fragment resolve
        // through the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models, keeping the superclass factory
        // as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
