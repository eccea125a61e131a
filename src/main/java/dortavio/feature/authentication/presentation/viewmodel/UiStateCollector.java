package dortavio.feature.authentication.presentation.viewmodel;

import event.Failure;
import event.Loading;
import event.RouteResult;
import event.Success;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Maps each reset-password route result to the view's loading state and to a one-shot event.
 */
public final class UiStateCollector implements FlowCollector {
    final ResetPasswordViewModel viewModel;

    public UiStateCollector(ResetPasswordViewModel resetPasswordViewModel) {
        viewModel = resetPasswordViewModel;
    }

    @Override
    public final Object emit(Object result, Continuation p) {
        RouteResult request = (RouteResult) result;
        ResetPasswordViewState mutableViewState;
        ViewModelState eventState;
        Object success;
        MutableStateFlow mutableStateFlow = ResetPasswordViewModel.getMutableViewState(viewModel);

        // Clears the loading state first. The Loading branch below makes the same copy with true.
        // The loop retries until compareAndSet succeeds.
        do {
            mutableViewState = (ResetPasswordViewState) mutableStateFlow.getValue();
            success = ResetPasswordViewState.copy$default(mutableViewState, false, null, null, 13);
        }   while(!mutableStateFlow.compareAndSet(mutableViewState, success));

        if(request instanceof Loading) {
            MutableStateFlow mutableStateFlow1 = ResetPasswordViewModel.getMutableViewState(viewModel);

            do {
                mutableViewState = (ResetPasswordViewState) mutableStateFlow1.getValue();
                success = ResetPasswordViewState.copy$default(mutableViewState, true, null, null, 13);
            }   while(!mutableStateFlow1.compareAndSet(mutableViewState, success));

        } else if(request instanceof Failure) {

            // A failure publishes ShowError and returns, leaving the view state as reset above.
            Failure failure = (Failure) request;

            MutableStateFlow mutableStateFlow1 = ResetPasswordViewModel.getMutableViewEvents(viewModel);
            do {
                eventState = (ViewModelState) mutableStateFlow1.getValue();
                // The error event replaces whatever event is pending.
                success = new ShowError(failure.getError());
            }   while(!(mutableStateFlow1.compareAndSet(eventState, success)));

            return Unit.INSTANCE;

        } else {
            // Any RouteResult other than Loading, Failure or Success throws.
            if (!(request instanceof Success)) {
                throw new NoWhenBranchMatchedException();
            }

            MutableStateFlow mutableStateFlow1 = ResetPasswordViewModel.getMutableViewEvents(viewModel);
            do {
                eventState = (ViewModelState) mutableStateFlow1.getValue();
                // Success swaps any pending event for IdleState.
                success = IdleState.INSTANCE;
            }   while(!mutableStateFlow1.compareAndSet(eventState, success));
        }
        return Unit.INSTANCE;
    }
}
