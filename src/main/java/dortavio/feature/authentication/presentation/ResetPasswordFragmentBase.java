/*
 * Connects the reset-password fragment to Hilt: a lazily created FragmentComponentManager yields
 * the fragment component, and the context and layout inflater are wrapped so views can reach it.
 * The first attach, through either onAttach overload, resolves the component and casts it to
 * ResetPasswordFragmentEntryPoint.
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

public abstract class ResetPasswordFragmentBase extends BaseFragment
    implements GeneratedComponentManagerHolder {
    /**
     * Host context wrapped with this fragment's component; it stays null until the first attach or
     * getContext call.
     */
    private ContextWrapper componentContext;
    /**
     * volatile pairs with the lock below so that a manager published by one thread is seen whole
     * by others.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * When Hilt's flag disables the fix, the wrapper is still returned after the host context goes
     * null.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public ResetPasswordFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The null check runs before the wrapper is touched, so a detached fragment reports no
        // context unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Wrapper and flag are both derived from the same host context in one step.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Guards against a second resolution when both attach overloads run.
        if (!injected) {
            injected = true;
            ResetPasswordFragmentEntryPoint entryPoint =
                    (ResetPasswordFragmentEntryPoint) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Example: a view inflated from this fragment's layout sees the wrapped context, not the
        // bare activity.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The fast path skips the lock once the manager exists; the inner check covers two threads
        // that race past the first.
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
        // Reattaching to a different activity after the wrapper exists throws
        // IllegalStateException instead of reusing the old component.
        if(contextWrapper != null &&
           FragmentComponentManager.findActivity(this.componentContext) != activity) {
            throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        } else {
            ensureComponentContext();

            if(!injected) {
                injected = true;
                ResetPasswordFragmentEntryPoint entryPoint =
                        (ResetPasswordFragmentEntryPoint) generatedComponent();
            }
        }
    }
}
