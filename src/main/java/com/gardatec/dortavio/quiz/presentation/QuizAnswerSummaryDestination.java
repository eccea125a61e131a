/*
 * Answer summary destination with no state, exposed as one INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizAnswerSummaryDestination extends QuizAnswerBase {
    public static final QuizAnswerSummaryDestination INSTANCE = new QuizAnswerSummaryDestination();
}
