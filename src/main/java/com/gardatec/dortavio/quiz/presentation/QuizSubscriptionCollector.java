/*
 * Flow collector that writes each emitted SubscriptionType into RecommendationsViewModel's mutable
 * state, keeping the loading flag, selected recommendation, list and completion flag as they were.
 */
package com.gardatec.dortavio.quiz.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import dortavio.core.common.model.SubscriptionType;

public final class QuizSubscriptionCollector implements FlowCollector {
    final RecommendationsViewModel owner;

    public QuizSubscriptionCollector(RecommendationsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SubscriptionType subscriptionType;
        Object oldValue;
        subscriptionType = (SubscriptionType) value;
        MutableStateFlow stateFlow =
                RecommendationsViewModel.getMutableRecommendationsState(owner);
        // Atomically replace the subscription type in the current state
        do {
            // If another writer changes the state between this read and compareAndSet, the set
            // fails and the loop reads again, so that concurrent update is kept rather than
            // overwritten.
            oldValue = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(oldValue, ((RecommendationsState) oldValue)
                .copy(((RecommendationsState) oldValue).isLoading(),
                        ((RecommendationsState) oldValue).getSelectedRecommendation(),
                        ((RecommendationsState) oldValue).getList(),
                        ((RecommendationsState) oldValue).isComplete(), subscriptionType)));
        // Returning Unit completes emit at once; this collector never suspends.
        return Unit.INSTANCE;
    }
}
