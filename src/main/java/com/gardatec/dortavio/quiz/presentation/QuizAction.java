package com.gardatec.dortavio.quiz.presentation;

/**
 * Base of the quiz actions; the subclasses shown are single shared instances without fields.
 */
public abstract class QuizAction {
    public static final int $stable = 0;
}
