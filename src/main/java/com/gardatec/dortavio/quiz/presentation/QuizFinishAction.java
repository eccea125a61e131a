/*
 * Finish action with no state, a QuizStateStableHolder shared through INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizFinishAction extends QuizStateStableHolder {
    public static final QuizFinishAction INSTANCE = new QuizFinishAction();
}
