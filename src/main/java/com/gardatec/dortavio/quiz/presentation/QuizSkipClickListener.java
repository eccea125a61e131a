package com.gardatec.dortavio.quiz.presentation;

import android.view.View;

/**
 * Routes a reminder-sheet click to the view model; index is fixed at construction and picks the
 * event.
 */
public final class QuizSkipClickListener implements View.OnClickListener {
    public final int index;

    public final QuizReminderFragment owner;

    public QuizSkipClickListener(QuizReminderFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only index 1 exits; index 0 and every other index send Finish.
        switch (index) {
            case 0:
                owner.getViewModel().triggerEvent(QuizFinishAction.INSTANCE);
                return;
            case 1:
                owner.getViewModel().triggerEvent(QuizExitAction.INSTANCE);
                return;
            default:
                owner.getViewModel().triggerEvent(QuizFinishAction.INSTANCE);
        }
    }
}
