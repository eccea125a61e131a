/*
 * Abstract fragment base that gives the searching screen a Hilt fragment component and a context
 * wrapped around that component, passing the fragment_onboarding_searching layout to BaseFragment.
 * The component manager is created lazily under a lock, and the wrapped context is built once and
 * then reused by getContext and both attach paths. Each onAttach overload builds the wrapper
 * before the one-time injection step, which the injected flag guards. The Activity overload also
 * checks that a repeat attach comes from the same activity. Layout inflation clones the inflater
 * into a fresh wrapper so inflated views resolve through this fragment's component.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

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

public abstract class OnboardingSearchingHiltBase extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context for this fragment; it stays null until initComponentContext
     * first runs and is then kept for every later call.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the platform flag when the wrapper is first built; when true, getContext returns
     * the stored wrapper instead of null after the host context is gone.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    /**
     * Set on the first attach so the injection step runs once, even when both onAttach overloads
     * are called.
     */
    private boolean injected = false;

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Returns null only when the host context is missing and the flag is off; otherwise it makes
     * sure the wrapper exists and returns it instead of the raw host context.
     */
    public final Context getContext() {
        boolean hasContext;
        if (super.getContext() == null && !this.disableGetContextFix) {
            hasContext = false;
        } else {
            hasContext = true;
        }
        if (!hasContext) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Does its work only on the first call: it builds the wrapper and reads the flag, both from
     * the host context as it is at that moment.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Resolves the generated injector; nothing is injected here.
            OnboardingSearchingFragmentEntryPoint injector = (OnboardingSearchingFragmentEntryPoint) this.generatedComponent();
            OnboardingSearchingFragment fragment = UnsafeCasts.<OnboardingSearchingFragment>unsafeCast((Object) this);
        }

    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a new context around the inflater rather than reusing componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * null check inside the lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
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

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        boolean sameActivity;
        // A wrapper left by an earlier attach must point at the same activity as the new one, or
        // the state check below fails with the given message.
        if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Resolves the generated injector; nothing is injected here.
            OnboardingSearchingFragmentEntryPoint injector = (OnboardingSearchingFragmentEntryPoint) this.generatedComponent();
            OnboardingSearchingFragment fragment = UnsafeCasts.<OnboardingSearchingFragment>unsafeCast((Object) this);
        }

    }

    public OnboardingSearchingHiltBase() {
        super(R.layout.fragment_onboarding_searching);
    }
}
