/*
 * Stateless QuizAction with one shared INSTANCE and no data beyond $stable.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizPreviousAction extends QuizAction {
    public static final int $stable = 0;

    public static final QuizPreviousAction INSTANCE = new QuizPreviousAction();
}
