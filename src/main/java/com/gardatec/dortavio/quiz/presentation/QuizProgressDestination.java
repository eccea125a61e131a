/*
 * Progress destination with no state, exposed as the single INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizProgressDestination extends QuizProgressBase {
    public static final QuizProgressDestination INSTANCE = new QuizProgressDestination();
}
