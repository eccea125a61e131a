/*
 * Hilt-aware base for the quiz bottom sheet that inflates R.layout.fragment_quiz. It lazily builds
 * one FragmentComponentManager, wraps the host context once in a component context that getContext
 * and layout inflation both use, routes view-model creation through Hilt's factory, and on the
 * first attach fetches QuizFragmentEntryPoint from the generated component. Both onAttach
 * overloads call super.onAttach before ensureComponentContext, so the host context exists when the
 * wrapper is built.
 */
package com.gardatec.dortavio.quiz.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.gardatec.dortavio.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class QuizBaseFragment extends BottomSheetDialogFragment implements
        GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * Volatile so a thread that sees a non-null value also sees the fully built manager;
     * componentManager() fills it by double-checked locking on componentManagerLock.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Read from the host context in ensureComponentContext; while it is false, getContext returns
     * null once the fragment has no host context.
     */
    private boolean disableGetContextFix = false;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the lookup, so the entry-point fetch runs at most once per instance even if
     * onAttach runs again.
     */
    private boolean injected = false;

    public QuizBaseFragment() {
        super(R.layout.fragment_quiz);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Builds the wrapper only on the first call; later calls keep the same wrapper and flag, even
     * across a new attach.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            disableGetContextFix = FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the host context is null and the flag is still false, so the
        // result is null; after detach the saved wrapper is returned only if the flag was set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment rather than
        // the plain inflater context.
        return layoutInflater
                .cloneInContext(FragmentComponentManager
                        .createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach passes because componentContext is still null; a later attach to a
        // different activity throws IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            QuizFragmentEntryPoint qfep =
                    ((QuizFragmentEntryPoint) generatedComponent());
            QuizFragment fragment = UnsafeCasts.unsafeCast(this);
            qfep.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            QuizFragmentEntryPoint qfep =
                    ((QuizFragmentEntryPoint) generatedComponent());
            QuizFragment fragment = UnsafeCasts.unsafeCast(this);
            qfep.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
