/*
 * Settings destination with no state, exposed as the single INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizSettingsDestination extends QuizDestinationBase {
    public static final QuizSettingsDestination INSTANCE = new QuizSettingsDestination();
}
