/*
 * Abstract base that attaches the recommendations menu sheet, inflated from
 * fragment_quiz_recommendations_menu, to a Hilt fragment component. Its component manager is built
 * once with double-checked locking. On the first attach the component is cast to
 * QuizViewEntryPoint. A context wrapper built once in ensureComponentContext backs getContext, and
 * onGetLayoutInflater wraps the inflater with this fragment.
 */
package com.gardatec.dortavio.quiz.presentation;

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

public abstract class BaseQuizRecommendationsMenuFragment extends QuizResultBottomSheet implements GeneratedComponentManagerHolder {

    /**
     * Built on first attach and kept, so a later attach to another activity can be detected.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in componentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * When true, getContext still returns the wrapper after the host context becomes null.
     */
    private boolean disableGetContextFix = false;
    /**
     * Keeps the entry point lookup to one run when the platform calls both onAttach overloads.
     */
    private boolean injected = false;

    public BaseQuizRecommendationsMenuFragment() {
        super(R.layout.fragment_quiz_recommendations_menu);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is missing, and the second check inside stops a
        // duplicate.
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
        // Fails with IllegalStateException if the fragment is attached again to a different
        // activity than the cached wrapper's.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The entry point injects no members.
            QuizViewEntryPoint entryPoint = (QuizViewEntryPoint) generatedComponent();
            RecommendationsMenuFragment fragmentUnsafe = UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater get a context bound to this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The entry point injects no members.
            QuizViewEntryPoint entryPoint = (QuizViewEntryPoint) generatedComponent();
            RecommendationsMenuFragment fragmentUnsafe = UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once the host context is gone, unless the fix was disabled when the wrapper
        // was built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so view models can be created through the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call has an effect; later calls keep the same wrapper and flag.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
