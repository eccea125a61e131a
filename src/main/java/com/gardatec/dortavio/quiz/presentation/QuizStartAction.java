/*
 * Start action with no state, a QuizAction shared through INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizStartAction extends QuizAction {
    public static final QuizStartAction INSTANCE = new QuizStartAction();
}
