/*
 * Forwards a click on QuizFragment to its view model's handleEvent as a shared action object,
 * chosen by the actionType fixed at construction.
 */
package com.gardatec.dortavio.quiz.presentation;

import android.view.View;

public final class QuizActionClickListener implements View.OnClickListener {
    public final int actionType;

    public final QuizFragment owner;


    public QuizActionClickListener(QuizFragment owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // 0 sends StartAction and 1 sends QuizNextAction; any other value, for example 2 or -1,
        // falls through to QuizRetryAction.
        switch (actionType) {
            case 0:
                QuizFragmentCompanion companion = QuizFragment.Companion;
                owner.getViewModel().handleEvent(StartAction.INSTANCE);
                return;
            case 1:
                QuizFragmentCompanion companion1 = QuizFragment.Companion;
                owner.getViewModel().handleEvent(QuizNextAction.INSTANCE);
                return;
            default:
                QuizFragmentCompanion companion2 = QuizFragment.Companion;
                owner.getViewModel().handleEvent(QuizRetryAction.INSTANCE);
        }
    }
}
