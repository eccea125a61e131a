/*
 * Collects onboarding view states for the Alexa fragment. On each emission it rebinds the Get
 * Started button to a new ActionClickListener built from the fragment, the latest state and
 * selector 12. Because the listener is replaced every time, a click always acts on the newest
 * state, not one captured earlier.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.gardatec.gallery.presentation.adapter.ActionClickListener;
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewState;

public final class AlexaStateCollector implements FlowCollector {
    final OnboardingAlexaFragment fragment;

    public AlexaStateCollector(OnboardingAlexaFragment onboardingAlexaFragment) {
        this.fragment = onboardingAlexaFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        OnboardingViewState onboardingViewState = (OnboardingViewState) obj;
        OnboardingAlexaFragment onboardingAlexaFragment = this.fragment;
        int stable = OnboardingAlexaFragment.$stable;
        onboardingAlexaFragment.getBinding().buttonGetStarted.setOnClickListener(new ActionClickListener(this.fragment, onboardingViewState, 12));
        return Unit.INSTANCE;
    }
}
