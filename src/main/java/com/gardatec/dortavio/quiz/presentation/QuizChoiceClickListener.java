/*
 * Sends the option picked on QuizResultBottomSheet through sendQuizResult, mapping optionIndex to
 * a shared result object.
 */
package com.gardatec.dortavio.quiz.presentation;

import android.view.View;

public final class QuizChoiceClickListener implements View.OnClickListener {
    public final QuizResultBottomSheet owner;

    public final int optionIndex;

    public QuizChoiceClickListener(QuizResultBottomSheet owner, int optionIndex) {
        this.optionIndex = optionIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // 0 and 1 both send null, 2 sends StepTwo, 3 sends EnoughForToday, and anything else sends
        // QuizContinue; QuizUiStateCollector passes 4, which lands in the default.
        switch (optionIndex) {
            case 0:
                owner.sendQuizResult(null);
                return;
            case 1:
                owner.sendQuizResult(null);
                return;
            case 2:
                owner.sendQuizResult(StepTwo.INSTANCE);
                return;
            case 3:
                owner.sendQuizResult(EnoughForToday.INSTANCE);
                return;
            default:
                owner.sendQuizResult(QuizContinue.INSTANCE);
        }
    }
}
