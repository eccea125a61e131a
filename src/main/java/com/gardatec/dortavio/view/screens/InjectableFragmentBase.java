/*
 * Base class for GalleryChooseDeviceFragment, built on the gallery choose-device layout. It lazily
 * creates one FragmentComponentManager and wraps the host context, so getContext() and the layout
 * inflater both resolve through this fragment's component. View models come from Hilt's fragment
 * factory. Both onAttach overloads build the wrapped context on first use and run a one-time
 * injection step. The Activity overload also checks that an instance already holding a wrapper is
 * reattached to the same activity.
 */
package com.gardatec.dortavio.view.screens;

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

public abstract class InjectableFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and never reset, so it keeps wrapping the first host context.
     * getContext() hands out this wrapper instead of the raw context.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context only when the wrapper is built. While it is false, getContext()
     * returns null whenever there is no host context.
     */
    private boolean disableGetContextFix = false;
    private boolean injected = false;

    public InjectableFragmentBase() {
        super(R.layout.fragment_gallery_choose_device);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: before the first attach, super.getContext() is null and the flag is still
        // false, so null is returned and no wrapper is built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        // Runs once: later calls keep the first wrapper and flag, even after the fragment
        // detaches.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Shared by both onAttach overloads, so a second attach through either one does not repeat
        // the step.
        if (!this.injected) {
            this.injected = true;
            // The entry point declares no members, so only the type casts remain.
            OtherFragmentEntryPoint entryPoint = (OtherFragmentEntryPoint) generatedComponent();
            GalleryChooseDeviceFragment fragment = (GalleryChooseDeviceFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a component wrapper, so views this fragment inflates get a
        // context tied to its component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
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

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws with the given message if an existing wrapper belongs to a different activity,
        // meaning the same instance is being attached to a second host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            OtherFragmentEntryPoint entryPoint = (OtherFragmentEntryPoint) generatedComponent();
            GalleryChooseDeviceFragment fragment = (GalleryChooseDeviceFragment) UnsafeCasts.unsafeCast(this);
        }
    }
}
