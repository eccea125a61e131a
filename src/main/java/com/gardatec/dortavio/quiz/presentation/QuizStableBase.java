/*
 * Abstract class whose only member is a static $stable int fixed at 0.
 */
package com.gardatec.dortavio.quiz.presentation;

public abstract class QuizStableBase {
    public static final int $stable = 0;
}
