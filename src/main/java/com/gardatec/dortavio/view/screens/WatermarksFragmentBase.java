/*
 * Hilt base for WatermarksFragment; it passes the fragment_watermarks layout to BaseFragment. On
 * attach, it builds a component-aware ContextWrapper once, then injects the fragment a single time
 * through the component's WatermarksFragment_GeneratedInjector. getContext and the layout inflater
 * both hand out contexts wrapped with this fragment's component. The component manager is created
 * lazily under a lock and is shared by generatedComponent and injection.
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

public abstract class WatermarksFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Read from the host context at the same moment the wrapper is first built. When it is false,
     * getContext returns null once the base context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Created on the first attach and never replaced afterwards, so later calls reuse the same
     * wrapper.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    public WatermarksFragmentBase() {
        super(R.layout.fragment_watermarks);
        this.disableGetContextFix = false;
    }
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around its own context, so views inflated through
        // it can reach this fragment's component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object componentManagerLock2 = this.componentManagerLock;
            synchronized (componentManagerLock2) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
    @Override
     public final void onAttach( Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((WatermarksFragment_GeneratedInjector) this.generatedComponent()).injectWatermarksFragment((WatermarksFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        // Rejects attaching to a different activity: if a wrapper already exists, its activity
        // must be the one passed in. Otherwise checkState throws IllegalStateException with this
        // message.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((WatermarksFragment_GeneratedInjector) this.generatedComponent()).injectWatermarksFragment((WatermarksFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    public final void ensureComponentContext() {
        // This null check means repeated calls from both onAttach overloads build the wrapper only
        // once, and the fix flag is read only at that moment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public final Context getContext() {
        // When the fragment has no base context and the fix is not disabled, null is returned,
        // just as for a detached fragment; otherwise the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Same wrapping as in the activity base: the default fragment factory is passed as the
        // delegate to Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
