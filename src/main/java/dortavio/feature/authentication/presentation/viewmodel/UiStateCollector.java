/*
 * Collects reset-password results into ResetPasswordViewModel's view state and its event flow.
 * Every result first sets the loading flag false. Loading then sets it true, Failure posts a
 * ShowError event and returns, and Success replaces the event with IdleState. Both flows are
 * reached through static accessors on the view model and updated by compareAndSet retry loops, so
 * concurrent writers cause retries rather than lost updates.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dortavio.core.common.network.ResultState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Maps each reset-password result state to the view's loading state and to a one-shot event.
 */
public final class UiStateCollector implements FlowCollector {
    final ResetPasswordViewModel viewModel;

    public UiStateCollector(ResetPasswordViewModel resetPasswordViewModel) {
        viewModel = resetPasswordViewModel;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        ResultState request = (ResultState) result;
        ResetPasswordViewState mutableViewState;
        ViewModelState eventState;
        Object success;
        MutableStateFlow mutableStateFlow = ResetPasswordViewModel.getMutableViewState(viewModel);

        do {
            mutableViewState = (ResetPasswordViewState) mutableStateFlow.getValue();
            // The second copy argument is the loading flag; isInitialSetup, email and emailError
            // carry over unchanged.
            success = mutableViewState.copy(mutableViewState.isInitialSetup(), false, mutableViewState.getEmail(), mutableViewState.getEmailError());
        }   while(!mutableStateFlow.compareAndSet(mutableViewState, success));

        // A Loading result makes two writes in order, loading false and then true, so the flow
        // passes through false before it ends at true.
        if(request instanceof ResultState.Loading) {
            MutableStateFlow mutableStateFlow1 = ResetPasswordViewModel.getMutableViewState(viewModel);

            do {
                mutableViewState = (ResetPasswordViewState) mutableStateFlow1.getValue();
                success = mutableViewState.copy(mutableViewState.isInitialSetup(), true, mutableViewState.getEmail(), mutableViewState.getEmailError());
            }   while(!mutableStateFlow1.compareAndSet(mutableViewState, success));

        } else if(request instanceof ResultState.Failure) {

            ResultState.Failure failure = (ResultState.Failure) request;

            MutableStateFlow mutableStateFlow1 = ResetPasswordViewModel.getMutableViewEvents(viewModel);
            do {
                eventState = (ViewModelState) mutableStateFlow1.getValue();
                // The new ShowError wraps the failure's error and replaces whatever event was
                // pending.
                success = new ShowError(failure.getError());
            }   while(!(mutableStateFlow1.compareAndSet(eventState, success)));

            // Returning here leaves loading false.
            return Unit.INSTANCE;

        } else {
            // Any ResultState other than Loading, Failure or Success throws.
            if (!(request instanceof ResultState.Success)) {
                throw new NoWhenBranchMatchedException();
            }

            MutableStateFlow mutableStateFlow1 = ResetPasswordViewModel.getMutableViewEvents(viewModel);
            do {
                eventState = (ViewModelState) mutableStateFlow1.getValue();
                // IdleState.INSTANCE is shared, so each success writes the same object.
                success = IdleState.INSTANCE;
            }   while(!mutableStateFlow1.compareAndSet(eventState, success));
        }
        return Unit.INSTANCE;
    }
}
