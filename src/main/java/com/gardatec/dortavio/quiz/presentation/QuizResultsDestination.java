/*
 * Results destination with no state, exposed as the single INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizResultsDestination extends QuizDestinationBase {
    public static final QuizResultsDestination INSTANCE = new QuizResultsDestination();
}
