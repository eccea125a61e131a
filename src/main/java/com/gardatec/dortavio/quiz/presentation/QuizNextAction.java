/*
 * Stateless action whose shared INSTANCE QuizActionClickListener sends for actionType 1.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizNextAction extends QuizAction {
    public static final int $stable = 0;

    public static final QuizNextAction INSTANCE = new QuizNextAction();
}
