/*
 * Flow collector that copies each emitted OnboardingEventBase into a produceState scope, so the
 * latest event can be read as Compose state. It returns Unit right away without suspending.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingEventBase;

public final class ViewModelStateCollector implements FlowCollector {
    final ProduceStateScope<OnboardingEventBase> scope;

    public ViewModelStateCollector(ProduceStateScope<OnboardingEventBase> produceStateScope) {
        this.scope = produceStateScope;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Only the newest value is kept; each set replaces the one before.
        this.scope.setValue((OnboardingEventBase) value);
        return Unit.INSTANCE;
    }
}
