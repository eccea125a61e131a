/*
 * Routes a click on QuizOfferFragment to its view model's onEvent, choosing the event by the index
 * fixed at construction.
 */
package com.gardatec.dortavio.quiz.presentation;

import android.view.View;

public final class QuizRetryClickListener implements View.OnClickListener {
    public final int index;

    public final QuizOfferFragment owner;

    public QuizRetryClickListener(QuizOfferFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 submits, sending QuizSubmitAction; 1 and every other value send the shared
        // QuizAction.Retry instance.
        switch (index) {
            case 0:
                owner.getViewModel().onEvent(QuizSubmitAction.INSTANCE);
                return;
            case 1:
                owner.getViewModel().onEvent(QuizAction.Retry.INSTANCE);
                return;
            default:
                owner.getViewModel().onEvent(QuizAction.Retry.INSTANCE);
        }
    }
}
