/*
 * Abstract base that attaches the quiz reminder bottom sheet, a BottomSheetDialogFragment inflated
 * from fragment_quiz_reminder, to a Hilt fragment component. One FragmentComponentManager is
 * created lazily under a lock. On the first attach the component is cast to
 * QuizSkipFragmentEntryPoint, and this sheet is cast to QuizReminderFragment.
 * ensureComponentContext builds one wrapper context that getContext returns afterwards.
 * onGetLayoutInflater wraps the inflater around this fragment.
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

public abstract class BaseQuizReminderSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that double-checked locking in componentManager publishes the manager safely.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Captured when the wrapper is first built; when true, getContext returns the wrapper even
     * with no host context.
     */
    private boolean disableGetContextFix = false;
    /**
     * Kept after the first attach so a re-attach can be checked against the same activity.
     */
    private ContextWrapper componentContext;
    /**
     * Set before the lookup so the second onAttach overload of the same attach skips it.
     */
    private boolean injected = false;

    public BaseQuizReminderSheet() {
        super(R.layout.fragment_quiz_reminder);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check inside the lock stops two threads that raced past the first check
        // from each creating a manager.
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
        // Throws IllegalStateException when attached again to another activity, since the kept
        // wrapper still refers to the first one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The entry point injects no members.
            QuizSkipFragmentEntryPoint entryPoint = (QuizSkipFragmentEntryPoint) generatedComponent();
            QuizReminderFragment fragmentUnsafe = UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper tied to this fragment, so inflated views can reach
        // its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The entry point injects no members.
            QuizSkipFragmentEntryPoint entryPoint = (QuizSkipFragmentEntryPoint) generatedComponent();
            QuizReminderFragment fragmentUnsafe = UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final Context getContext() {
        // Null when the host context is gone, unless the fix was found disabled at first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt's fragment factory, which wraps the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Idempotent: the wrapper and flag are set only on the first call.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
