/*
 * Handles clicks on RecommendationsMenuFragment: actionType 1 replays a click on the fragment's
 * dismiss button through callOnClick, so that button's own listener runs, while 0 and every other
 * value open the quiz from the menu.
 */
package com.gardatec.dortavio.quiz.presentation;

import android.view.View;

public final class QuizButtonClickListener implements View.OnClickListener {
    public final int actionType;

    public final RecommendationsMenuFragment owner;

    public QuizButtonClickListener(RecommendationsMenuFragment owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                owner.openQuizFromMenu();
                return;
            case 1:
                owner.getDismissButton().callOnClick();
                return;
            default:
                owner.openQuizFromMenu();
        }
    }
}
