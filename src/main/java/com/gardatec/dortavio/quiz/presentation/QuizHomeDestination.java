/*
 * Home destination with no state, exposed as the single INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizHomeDestination extends QuizDestinationBase {
    public static final QuizHomeDestination INSTANCE = new QuizHomeDestination();
}
