/*
 * Flow collector that writes each emitted AppSupportViewState into a produceState scope. The
 * Compose state backed by that scope always holds the latest value from the flow.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.support2.AppSupportViewState;

public final class StatusStateCollector implements FlowCollector {
    final ProduceStateScope<AppSupportViewState> scope;

    public StatusStateCollector(ProduceStateScope<AppSupportViewState> produceStateScope) {
        this.scope = produceStateScope;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than
        // AppSupportViewState.
        this.scope.setValue((AppSupportViewState) value);
        return Unit.INSTANCE;
    }
}
