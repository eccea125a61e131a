package com.gardatec.dortavio.quiz.presentation;

import android.view.View;

/**
 * Routes a review-sheet click to the view model; index is fixed at construction and picks the
 * event.
 */
public final class QuizSkipClickListener implements View.OnClickListener {
    public final int index;

    public final QuizReviewFragment owner;

    public QuizSkipClickListener(QuizReviewFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // Only index 1 exits; index 0 and every other index send SkipFinish.
        switch (index) {
            case 0:
                int stable = QuizReviewFragment.$stable;
                owner.getViewModel().handleEvent(SkipFinish.INSTANCE);
                return;
            case 1:
                int stable1 = QuizReviewFragment.$stable;
                owner.getViewModel().handleEvent(QuizExitAction.INSTANCE);
                return;
            default:
                int stable2 = QuizReviewFragment.$stable;
                owner.getViewModel().handleEvent(SkipFinish.INSTANCE);
        }
    }
}
