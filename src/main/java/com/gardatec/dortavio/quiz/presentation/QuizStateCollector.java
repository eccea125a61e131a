/*
 * Maps each loading result into the recommendations state of a RecommendationsViewModel, reaching
 * its private flows through static accessors. Each handled branch rewrites the state with a read,
 * copy and compareAndSet loop, and every branch carries the list and the subscription type over
 * unchanged. Failure also emits a RecommendationsLoadFailed view effect and passes on a suspension
 * when that emit suspends.
 */
package com.gardatec.dortavio.quiz.presentation;

import app.quiz.QuizRecommendations;
import event.Failure;
import event.IdleState;
import event.Success;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Turns each Result2 of the quiz detail flow into a recommendations state update. Only IdleState, Success and Failure
 * are handled; any other subtype throws NoWhenBranchMatchedException.
 */
public final class QuizStateCollector implements FlowCollector<Object> {

    /**
     * The view model whose state flow and view effect flow this collector writes.
     */
    final RecommendationsViewModel viewModel;

    public QuizStateCollector(RecommendationsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object result, Continuation<? super Unit> continuation) {
        if (result instanceof IdleState) {
            MutableStateFlow<RecommendationsState> stateFlow = RecommendationsViewModel.getMutableRecommendationsState(viewModel);
            RecommendationsState state;
            RecommendationsState copy;
            // Retries when another writer changed the value between the read and compareAndSet, so
            // no concurrent update is lost.
            do {
                state = stateFlow.getValue();
                // Idle sets the leading boolean to true and keeps the selection and completion as
                // they are.
                copy = state.copy(true, state.getSelectedRecommendation(), state.getList(), state.isComplete(), state.getSubscriptionType());
            } while (!stateFlow.compareAndSet(state, copy));
        } else if (result instanceof Success) {
            MutableStateFlow<RecommendationsState> stateFlow = RecommendationsViewModel.getMutableRecommendationsState(viewModel);
            RecommendationsState state;
            RecommendationsState copy;
            do {
                state = stateFlow.getValue();
                // Success stores the data as the selection and sets completion only when the data
                // is null. For example, null data gives false, null, the same list, true.
                copy = state.copy(false, (QuizRecommendations) ((Success) result).getData(), state.getList(), ((Success) result).getData() == null, state.getSubscriptionType());
            } while (!stateFlow.compareAndSet(state, copy));
        } else if (result instanceof Failure) {
            MutableStateFlow<RecommendationsState> stateFlow = RecommendationsViewModel.getMutableRecommendationsState(viewModel);
            RecommendationsState state;
            RecommendationsState copy;
            do {
                state = stateFlow.getValue();
                // Failure clears the leading flag, the selection and completion, for example
                // giving false, null, the same list, false.
                copy = state.copy(false, null, state.getList(), false, state.getSubscriptionType());
            } while (!stateFlow.compareAndSet(state, copy));

            // The effect emit may suspend; the continuation lets the caller resume once the effect
            // is delivered.
            Object emitResult = RecommendationsViewModel.getMutableViewEffect(viewModel).emit(
                    new RecommendationsLoadFailed(((Failure) result).getError()), continuation
            );
            // Returning the suspension marker suspends the caller; otherwise Unit tells it the
            // emit finished at once.
            return emitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitResult : Unit.INSTANCE;
        } else {
            // Any result type other than the three handled ones is treated as an exhaustive-match
            // failure.
            throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}
