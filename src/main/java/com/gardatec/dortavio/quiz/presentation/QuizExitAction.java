/*
 * Exit action with no state, a QuizStateStableHolder shared through INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizExitAction extends QuizStateStableHolder {
    public static final QuizExitAction INSTANCE = new QuizExitAction();
}
