/*
 * Coroutine exception handler for the onboarding view model: for any uncaught throwable it turns
 * loading off, clears setup state, then replaces the view model's state with an error state.
 * DeviceException becomes OnDeviceStolenState, MessageException becomes OnboardingExceptionState,
 * and any other throwable becomes OnboardingExceptionState holding a newly built MessageException.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import app.error.DeviceException;
import app.error.MessageException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    final com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel viewModel;


    public ViewModelErrorHandler(CoroutineExceptionHandler.Key key, com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    public void handleException(CoroutineContext context, Throwable throwable) {
        // These resets run before the type check, so every kind of throwable leaves loading off
        // and setup state cleared.
        viewModel.setLoading(false);
        viewModel.clearSetupState();

        if (throwable instanceof DeviceException) {
            MutableStateFlow stateFlow = OnboardingViewModel.getStateFlow(viewModel);
            Object current;
            // The new state does not depend on the old value, so this compareAndSet loop repeats
            // only when another writer changed the state between the read and the set.
            do {
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, new OnDeviceStolenState((DeviceException) throwable)));
        } else if (throwable instanceof MessageException) {
            MutableStateFlow stateFlow = OnboardingViewModel.getStateFlow(viewModel);
            Object current;
            do {
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, new OnboardingExceptionState((MessageException) throwable)));
        } else {
            // The original throwable is not carried into the state; only a MessageException built
            // with null for its first two arguments is.
            MessageException fallback = new MessageException(null, null, 6);
            MutableStateFlow stateFlow = OnboardingViewModel.getStateFlow(viewModel);
            Object current;
            do {
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, new OnboardingExceptionState(fallback)));
        }
    }
}
