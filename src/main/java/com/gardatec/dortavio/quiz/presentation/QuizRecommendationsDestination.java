/*
 * Recommendations destination with no state, exposed as the single INSTANCE.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizRecommendationsDestination extends QuizDestinationBase {
    public static final QuizRecommendationsDestination INSTANCE = new QuizRecommendationsDestination();
}
