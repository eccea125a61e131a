/*
 * Flow collector that acts only on ShowUserConfirmationDialog results: it stores that result's app
 * config in the view model's view state, then emits ConfirmAppRestart on the view model's state
 * flow. Any other result completes at once with Unit and changes nothing.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import settings.ResultEvent;
import app.settings.ShowUserConfirmationDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateCollector implements FlowCollector<ResultEvent> {

    final OnboardingViewModel viewModel;

    public StateUpdateCollector(OnboardingViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    public Object emit(ResultEvent result, Continuation<? super Unit> continuation) {
        Object obj = Unit.INSTANCE;
        if (result instanceof ShowUserConfirmationDialog) {
            MutableStateFlow viewModelFlowState = OnboardingViewModel.getViewStateFlow(viewModel);
            Object current;
            // Retry loop: reread the state and compareAndSet the copy, so a concurrent update is
            // never overwritten by a stale copy. Mask 57343 is 0xFFFF minus 0x2000, so only bit 13
            // is clear; the fourteenth argument, the app config, replaces its field and every
            // other field keeps its current value.
            do {
                current = viewModelFlowState.getValue();
            } while (!viewModelFlowState.compareAndSet(current, OnboardingViewState.copy$default((OnboardingViewState) current, false, null, null, null, null, null, false, false, null, null, null, null, null, ((ShowUserConfirmationDialog) result).getAppConfigModel(), null, 57343)));
            Object emit = OnboardingViewModel.getStateFlow(viewModel).emit(ConfirmAppRestart.INSTANCE, continuation);
            // If the emit suspended, its marker is passed up so the caller resumes later;
            // otherwise Unit is returned.
            return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
        }
        return obj;
    }
}
