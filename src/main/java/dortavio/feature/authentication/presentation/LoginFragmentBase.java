/*
 * Wires the login fragment into Hilt: a lazily built FragmentComponentManager supplies the
 * fragment component, wrapped contexts let inflated views reach it, and the first attach injects
 * LoginFragment's members through the generated injector. Both onAttach overloads share one
 * injected flag, so injection runs once even if both are called.
 */
package dortavio.feature.authentication.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


import dortavio.core.ui.base.BaseFragment;

public abstract class LoginFragmentBase extends BaseFragment
    implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * volatile so the unlocked null check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from Hilt's flag when the wrapper is created; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Set on first attach so members are injected at most once.
     */
    private boolean injected = false;

    public LoginFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null; with the flag false this returns null
        // instead of a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create this fragment's view models, falling back to the framework default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Wrapper and flag are set together and only on the first call; later calls change
        // nothing.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The component is cast to the generated injector, which fills LoginFragment's
            // injected fields.
            LoginFragmentEntryPoint bindings =
                    (LoginFragmentEntryPoint) generatedComponent();
            ((LoginFragment_GeneratedInjector) bindings)
                    .injectLoginFragment (UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a component-carrying context so views inflated here can reach
        // the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from creating two managers.
        if(componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper already tied to a different activity means this instance was kept across
        // hosts, so attaching fails fast.
        if(contextWrapper != null &&
           FragmentComponentManager.findActivity(this.componentContext) != activity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        } else {
            ensureComponentContext();

            if(!injected) {
                injected = true;
                LoginFragmentEntryPoint bindings =
                        (LoginFragmentEntryPoint) generatedComponent();
                ((LoginFragment_GeneratedInjector) bindings)
                        .injectLoginFragment (UnsafeCasts.unsafeCast(this));
            }
        }
    }
}
