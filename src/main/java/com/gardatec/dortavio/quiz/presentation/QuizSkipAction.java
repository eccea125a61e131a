/*
 * Skip action with no state, a QuizAction shared through INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizSkipAction extends QuizAction {
    public static final QuizSkipAction INSTANCE = new QuizSkipAction();
}
