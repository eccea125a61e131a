/*
 * Abstract base of QuizAction.Retry that carries only a static $stable constant of 0.
 */
package com.gardatec.dortavio.quiz.presentation;

public abstract class QuizStableHolder {
    public static final int $stable = 0;
}
