/*
 * Adds a Hilt fragment component to a GalleryBaseFragment, passing the layout id straight through.
 * The component manager is created once when first needed, and both the context and the inflater
 * are wrapped so lookups reach it. The first attach casts the component to
 * GalleryDialogEntryPoint. The wrapper is kept, so attaching again under another activity fails a
 * state check.
 */
package com.gardatec.gallery.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardatec.gallery.GalleryBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltGalleryFragment extends GalleryBaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Built from the first base context in ensureComponentContext and reused afterwards, including
     * across later attaches.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix = false;
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public HiltGalleryFragment(int layoutId) {
        super(layoutId);
    }

    public final void ensureComponentContext() {
        // Only the first call, while the wrapper is null, builds it. The fix flag is read from
        // that same base context at the same moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context yet, null is returned unless the fix is disabled. In that case the
        // wrapper is built or reused anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes the default factory through Hilt so view models this fragment asks for can be
        // supplied by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Either onAttach overload may run first, and the flag lets only one fetch the component.
        // The entry point cast throws ClassCastException if the component does not implement it.
        if (!this.injected) {
            this.injected = true;
            GalleryDialogEntryPoint hiltGalleryDialogEntryPoint = (GalleryDialogEntryPoint) generatedComponent();
            VideoDetailsFragment pushNotificationsDialog = (VideoDetailsFragment) UnsafeCasts.unsafeCast(this);
            hiltGalleryDialogEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around its own context, so inflated views can
        // reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once a manager exists. The repeated null check under
        // the lock prevents two threads from creating two managers.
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
        // Passes when no wrapper exists yet, or when the wrapper's activity is this one. A
        // different activity makes checkState throw.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            GalleryDialogEntryPoint hiltGalleryDialogEntryPoint = (GalleryDialogEntryPoint) generatedComponent();
            VideoDetailsFragment pushNotificationsDialog = (VideoDetailsFragment) UnsafeCasts.unsafeCast(this);
            hiltGalleryDialogEntryPoint.getClass();
        }
    }
}
