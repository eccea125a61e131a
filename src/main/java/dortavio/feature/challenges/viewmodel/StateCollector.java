/*
 * Collects Result values and mirrors each outcome in two of the dashboard view model's state
 * flows, reached through its access$ accessors. A Success copies the current icon state with the
 * selected icon from the UserIconState given at construction and moves the icon event flow to
 * ChallengeDataLoading. A Failure copies the icon state without passing an icon and moves the
 * event flow to ChallengeDataIdle. Any other Result leaves both flows as they are, and emit never
 * suspends.
 */
package dortavio.feature.challenges.viewmodel;

import event.Failure;
import routeresult.Result;
import event.Success;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateCollector implements FlowCollector {
    final ChallengesDashboardViewModel viewModel;
    final UserIconState state;

    public StateCollector(ChallengesDashboardViewModel challengesDashboardViewModel, UserIconState userIconState) {
        this.viewModel = challengesDashboardViewModel;
        this.state = userIconState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Result result = (Result) value;
        if (result instanceof Success) {
            MutableStateFlow mutableIconState = ChallengesDashboardViewModel.access$getMutableIconState(this.viewModel);
            Object iconState;
            // The loop rereads the value and rebuilds the copy whenever compareAndSet loses to
            // another writer, so a concurrent update is never overwritten with a stale copy.
            do {
                iconState = mutableIconState.getValue();
            } while (!mutableIconState.compareAndSet(iconState, UserIconState.copy$default((UserIconState) iconState, null, this.state.getSelectedUserIcon(), null, false, 5)));
            MutableStateFlow mutableIconEventState = ChallengesDashboardViewModel.access$getMutableIconEventState(this.viewModel);
            // The empty body retries with a fresh read until the swap succeeds, so Loading always
            // lands.
            do {
            } while (!mutableIconEventState.compareAndSet(mutableIconEventState.getValue(), ChallengeDataLoading.INSTANCE));
        } else if (result instanceof Failure) {
            MutableStateFlow mutableIconState2 = ChallengesDashboardViewModel.access$getMutableIconState(this.viewModel);
            Object iconState2;
            do {
                iconState2 = mutableIconState2.getValue();
            } while (!mutableIconState2.compareAndSet(iconState2, UserIconState.copy$default((UserIconState) iconState2, null, null, null, false, 7)));
            MutableStateFlow mutableIconEventState2 = ChallengesDashboardViewModel.access$getMutableIconEventState(this.viewModel);
            do {
            } while (!mutableIconEventState2.compareAndSet(mutableIconEventState2.getValue(), ChallengeDataIdle.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
