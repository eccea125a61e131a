/*
 * Turns each login request result into the login view state and the one-shot event state of
 * LoginViewModel. Every result first clears the loading flag. Loading then sets the flag again,
 * Failure posts a ShowDialogError event, and Success resets the event to EmptyState. The view and
 * event states are separate MutableStateFlows, read through static accessors on the view model and
 * updated by compareAndSet retry loops.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dortavio.core.common.network.ResultState;
import dortavio.core.common.network.ResultState.Failure;
import dortavio.core.common.network.ResultState.Loading;
import dortavio.core.common.network.ResultState.Success;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.presentation.state.BaseState;
import app.presentation.state.EmptyState;
import app.presentation.state.LoginFormViewState;
import app.presentation.state.ShowDialogError;

public final class StateEventCollector implements FlowCollector {
    final LoginViewModel viewModel;

    public StateEventCollector(LoginViewModel loginViewModel) {
        viewModel = loginViewModel;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        // The cast throws ClassCastException for an element that is not a ResultState.
        ResultState request = (ResultState) result;
        BaseState baseState;
        Object clear;
        LoginFormViewState viewState;
        // reset the loading flag before handling the result
        MutableStateFlow mutableStateFlow = LoginViewModel.getMutableViewState(viewModel);
        // Only the first argument changes, so the loading flag becomes false
        // and the other fields are kept. The loop retries until compareAndSet succeeds.
        do {
            viewState = (LoginFormViewState) mutableStateFlow.getValue();
        }   while(!mutableStateFlow.compareAndSet(
                    viewState,
                    viewState.copy(false, viewState.getEmail(), viewState.getPassword(), viewState.getEmailError(), viewState.getPasswordError(), viewState.isNotVerified())
            ));

        // A failure returns at once, so the loading flag stays false and the view fields stay as
        // they were.
        if(request instanceof Failure) {
            MutableStateFlow mutableStateFlow1 = LoginViewModel.getMutableEventState(viewModel);

            Failure failure = (Failure) request;
            do {
                baseState = (BaseState) mutableStateFlow1.getValue();
                // The dialog event carries the failure's error and null as its second argument,
                // and it is rebuilt on each retry.
                clear = new ShowDialogError(failure.getError(), null);
            }   while(!mutableStateFlow1.compareAndSet(baseState, clear));

            return Unit.INSTANCE;
        }

        // Loading turns the flag back on right after the reset, so a Loading result ends with
        // loading true.
        if(request instanceof Loading) {
            MutableStateFlow mutableStateFlow2 = LoginViewModel.getMutableViewState(viewModel);

            do {
                viewState = (LoginFormViewState) mutableStateFlow2.getValue();
            }   while(!mutableStateFlow2.compareAndSet(
                        viewState,
                        viewState.copy(true, viewState.getEmail(), viewState.getPassword(), viewState.getEmailError(), viewState.getPasswordError(), viewState.isNotVerified())
                ));
        } else {
            if (!(request instanceof Success)) {
                // This is thrown after the loading flag was already cleared, so that reset stays
                // in place.
                throw new NoWhenBranchMatchedException();
            }
            MutableStateFlow mutableStateFlow1 = LoginViewModel.getMutableEventState(viewModel);

            do {
                baseState = (BaseState) mutableStateFlow1.getValue();
                // Replacing the event with EmptyState clears any pending event, for example a
                // ShowDialogError left by an earlier failure.
                clear = EmptyState.INSTANCE;
            }   while(!mutableStateFlow1.compareAndSet(baseState, clear));
        }
        return Unit.INSTANCE;
    }
}
