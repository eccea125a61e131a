/*
 * Base class for AppSubSettingFragment that builds on BaseFragment with the
 * fragment_setting_app_sub layout and wires it into a Hilt fragment component. On attach it
 * creates a component-aware ContextWrapper, checks that any re-attach targets the same activity,
 * and then calls AppSubSettingFragmentEntryPoint.injectAppSubSettingFragment once. getContext, the
 * layout inflater and the default view-model factory resolve through the same component. One
 * lazily created, lock-guarded component manager backs all of them.
 */
package com.gardatec.dortavio.view.screens.fragments;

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

public abstract class InjectableSettingAppSubFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the Hilt flag when the wrapper is first created; controls whether getContext
     * returns the wrapper after the framework context is gone.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures injectAppSubSettingFragment runs once even though both onAttach overloads try it.
     */
    private boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Detached fragments return null here unless the fix-disabled flag keeps the cached
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained through the default factory are built via the Hilt component, so
        // they can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            AppSubSettingFragmentEntryPoint appSubSettingFragmentEntryPoint = (AppSubSettingFragmentEntryPoint) generatedComponent();
            AppSubSettingFragment appSubSettingFragment = (AppSubSettingFragment) UnsafeCasts.unsafeCast(this);
            // The component sets the injectable members of the concrete AppSubSettingFragment;
            // unsafeCast assumes the runtime instance is that subclass.
            appSubSettingFragmentEntryPoint.injectAppSubSettingFragment(appSubSettingFragment);
        }
    }

    public InjectableSettingAppSubFragment() {
        super(R.layout.fragment_setting_app_sub);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater see a context that exposes the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Volatile read first, then a second check under the lock, so exactly one manager is
        // created without locking on later calls.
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
        // Throws IllegalStateException if the existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            AppSubSettingFragmentEntryPoint appSubSettingFragmentEntryPoint = (AppSubSettingFragmentEntryPoint) generatedComponent();
            AppSubSettingFragment appSubSettingFragment = (AppSubSettingFragment) UnsafeCasts.unsafeCast(this);
            appSubSettingFragmentEntryPoint.injectAppSubSettingFragment(appSubSettingFragment);
        }
    }
}
