/*
 * Submit action with no state, a QuizStableHolder shared through INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizSubmitAction extends QuizStableHolder {
    public static final QuizSubmitAction INSTANCE = new QuizSubmitAction();
}
