/*
 * Progress summary destination with no state, exposed as the single INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizProgressSummaryDestination extends QuizProgressBase {
    public static final QuizProgressSummaryDestination INSTANCE = new QuizProgressSummaryDestination();
}
