/*
 * Answer destination with no state; INSTANCE is its shared value.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizAnswerDestination extends QuizAnswerBase {
    public static final QuizAnswerDestination INSTANCE = new QuizAnswerDestination();
}
