/*
 * Attaches the sign-up fragment to Hilt. componentManager builds the FragmentComponentManager on
 * demand, ensureComponentContext wraps the host context with it, and getContext and
 * onGetLayoutInflater hand that wrapped context to the fragment and its views. The first attach
 * resolves the component as SignUpFragmentEntryPoint, and both onAttach overloads share the
 * injected flag.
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

import dortavio.core.ui.base.BaseFragment;

public abstract class SignUpFragmentBase extends BaseFragment
    implements GeneratedComponentManagerHolder {
    /**
     * Built from the host context on first need; nothing here replaces it afterwards.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Shared by both attach paths so that the component is resolved once.
     */
    private boolean injected = false;

    public SignUpFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: with the fix enabled and the fragment detached, this returns null; with the fix
        // disabled it returns the earlier wrapper.
        if (super.getContext() == null && !disableGetContextFix) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested by this fragment go through
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Later calls are no-ops, so the flag reflects the context seen when the wrapper was first
        // created.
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
            SignUpFragmentEntryPoint entryPoint =
                    (SignUpFragmentEntryPoint) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Makes a copy of the inflater bound to the component-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock for speed and again inside it, so concurrent callers share
        // a single manager.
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
        // Throws if the wrapper already belongs to another activity, because the component would
        // then point at the old host.
        if(contextWrapper != null &&
           FragmentComponentManager.findActivity(this.componentContext) != activity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        } else {
            ensureComponentContext();

            if(!injected) {
                injected = true;
                SignUpFragmentEntryPoint entryPoint =
                        (SignUpFragmentEntryPoint) generatedComponent();
            }
        }
    }
}
