/*
 * Gives a bottom sheet dialog fragment a Hilt fragment component. The component manager is created
 * once on demand, and the fragment's context and inflater are wrapped so lookups reach the
 * component. On the first attach, the component is cast to the entry point. The context wrapper is
 * built once and kept, so attaching again to a different activity fails a state check.
 */
package com.gardatec.gallery.presentation;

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

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Wraps the first base context seen. It is built once in ensureComponentContext and kept
     * across attaches.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix = false;
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final void ensureComponentContext() {
        // Runs only while the wrapper is null, so the first call fixes both the wrapper and the
        // fix flag, read from the same base context.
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
        // Before attach the base context is null, and null is returned. Only when the fix is
        // disabled does the method go on to build or return the wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Both onAttach overloads reach this block, and the flag lets only the first one fetch the
        // component. The cast throws ClassCastException if the component lacks that interface.
        if (!this.injected) {
            this.injected = true;
            GalleryFragmentEntryPoint2 hiltGalleryDialogEntryPoint = (GalleryFragmentEntryPoint2) generatedComponent();
            GalleryFragment pushNotificationsDialog = (GalleryFragment) UnsafeCasts.unsafeCast(this);
            hiltGalleryDialogEntryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null check under the lock stops two threads from each creating a manager.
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
        // Once a wrapper exists, the new activity must be the one it was built from; otherwise
        // checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            GalleryFragmentEntryPoint2 hiltGalleryDialogEntryPoint = (GalleryFragmentEntryPoint2) generatedComponent();
            GalleryFragment pushNotificationsDialog = (GalleryFragment) UnsafeCasts.unsafeCast(this);
            hiltGalleryDialogEntryPoint.getClass();
        }
    }
}
