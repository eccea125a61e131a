/*
 * Abstract base for BaseFragment screens that links each instance to a Hilt FragmentComponent. The
 * layout id passed to the constructor goes straight to BaseFragment. On attach it builds a Hilt
 * context wrapper once, stores the get-context flag and, on the first attach only, casts the
 * component to GridFragmentEntryPoint. getContext and onGetLayoutInflater return wrapped contexts,
 * and the component manager is made lazily under a lock.
 */
package dortavio.feature.challenges.fragment;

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
import dagger.hilt.internal.Preconditions;

import dortavio.core.ui.base.BaseFragment;

public abstract class HiltGridFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Hilt wrapper around the host context; it is created once and is not cleared later in this
     * class.
     */
    private ContextWrapper componentContext;
    /**
     * Taken from the host context when the wrapper is built; true lets getContext return the
     * wrapper after detaching.
     */
    private boolean disableGetContextFix = false;
    /**
     * volatile so a manager assigned inside the lock is fully published to readers on the
     * lock-free path.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first attach so the entry-point cast is not repeated when both onAttach overloads
     * run.
     */
    private boolean injected = false;

    public HiltGridFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder, dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Detached with the fix enabled, this answers null; with the fix disabled it returns the
        // stored wrapper, which is null only if no attach has happened.
        if (super.getContext() == null) {
            if (!this.disableGetContextFix) {
                return null;
            }
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the framework default factory so ViewModels for this fragment are built
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Uses super.getContext(), so it only works after super.onAttach; after the first successful
     * call it returns without change.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // super.onAttach must come first so super.getContext() is non-null when the wrapper is
        // created.
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        // The cast below fails with ClassCastException if the component lacks
        // GridFragmentEntryPoint.
        this.injected = true;
        ((GridFragmentEntryPoint) generatedComponent()).getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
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
        // An existing wrapper must belong to this same activity, or IllegalStateException is
        // thrown; for example, a retained instance attached to a new activity fails here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GridFragmentEntryPoint) generatedComponent()).getClass();
    }
}
