/*
 * Handles the two buttons of the quiz-offer fragment. actionId 0 registers a listener for the quiz
 * close result and then shows QuizFragment as a child dialog, telling it whether to return to the
 * devices list. Any other value sends OnSkipSetupOrFinishOnboarding when a device is connected and
 * OnNavigateBack when none is.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import android.os.Bundle;
import android.view.View;

import androidx.car.app.navigation.model.a_2;

import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewState;
import com.gardatec.dortavio.quiz.presentation.QuizFragment;

public final class QuizOfferClickListener implements View.OnClickListener {
    public final int actionId;
    public final OnboardingQuizOfferFragment fragment;

    public QuizOfferClickListener(OnboardingQuizOfferFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Registered before the quiz is shown so that its close result has a receiver, and
                // tied to the view lifecycle so that the listener is removed when the view is
                // destroyed.
                this.fragment.getChildFragmentManager()
                        .setFragmentResultListener("quiz_close_key", this.fragment.getViewLifecycleOwner(),
                                new a_2(this.fragment, 25));
                // Inverts isInitialSetup; for example, during initial setup isInitialSetup() is
                // true, so false is stored under arg_returns_to_devices.
                boolean returnsToDevices = !((OnboardingViewState) this.fragment.getViewModel().getState()
                        .getValue()).isInitialSetup();
                QuizFragment quizFragment = new QuizFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("arg_returns_to_devices", returnsToDevices);
                quizFragment.setArguments(bundle);
                // Shown in the child fragment manager, the same manager the close listener was
                // registered on, so the result reaches it.
                quizFragment.show(this.fragment.getChildFragmentManager(), null);
                return;
            default:
                // State is read at click time, so a device connected after the listener was built
                // is taken into account.
                if (((OnboardingViewState) this.fragment.getViewModel().getState().getValue())
                        .getConnectedDevice() != null) {
                    this.fragment.getViewModel().onEvent(new OnboardingEvent.OnSkipSetupOrFinishOnboarding(null, 2));
                } else {
                    this.fragment.getViewModel().onEvent(OnboardingEvent.OnNavigateBack.INSTANCE);
                }
                return;
        }
    }
}
