/*
 * Abstract base that attaches the quiz recommendations sheet, inflated from
 * fragment_quiz_recommendations through QuizResultBottomSheet, to a Hilt fragment component. One
 * FragmentComponentManager is built lazily and shared by generatedComponent and componentManager.
 * On the first attach the component is cast to the entry point and FragmentComponentImpl, and
 * injectAppBackgroundState runs on this fragment seen as QuizRecommendationsFragment.
 * ensureComponentContext builds one context wrapper that getContext returns afterwards.
 * onGetLayoutInflater wraps the inflater in the same way.
 */
package com.gardatec.dortavio.quiz.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardatec.dortavio.FragmentComponentImpl;
import com.gardatec.dortavio.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseQuizRecommendationsFragment extends QuizResultBottomSheet implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread taking the unlocked fast path in componentManager sees a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read from FragmentGetContextFix when the wrapper is first built; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    private boolean disableGetContextFix = false;

    /**
     * Built once and reused across re-attaches; onAttach(Activity) compares its activity with the
     * new one.
     */
    private ContextWrapper componentContext;

    /**
     * Set before injecting, so when the platform calls both onAttach overloads for one attach,
     * injection runs only once.
     */
    private boolean injected = false;

    public BaseQuizRecommendationsFragment() {
        super(R.layout.fragment_quiz_recommendations);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException on a re-attach to a different activity, because the cached
        // wrapper would still point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Both casts assume the fragment component implements the entry point and is a
            // FragmentComponentImpl; otherwise a ClassCastException is thrown here.
            QuizRecommendationsFragmentEntryPoint entryPoint = (QuizRecommendationsFragmentEntryPoint) generatedComponent();
            QuizRecommendationsFragment fragmentUnsafe = UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) entryPoint;
            fragmentComponentImpl.injectAppBackgroundState(fragmentUnsafe);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper bound to this fragment, so inflated views get a
        // context tied to its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            QuizRecommendationsFragmentEntryPoint entryPoint = (QuizRecommendationsFragmentEntryPoint) generatedComponent();
            QuizRecommendationsFragment fragmentUnsafe = UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) entryPoint;
            fragmentComponentImpl.injectAppBackgroundState(fragmentUnsafe);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless the fix is disabled; in that case the
        // cached wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment are created through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Idempotent: only the first call builds the wrapper and reads the flag, so both are fixed at
     * first attach.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
