package com.gardatec.dortavio.quiz.presentation;

/**
 * Base of the quiz actions; the subclasses shown are single shared instances without fields.
 */
public abstract class QuizAction {
    public static final int $stable = 0;

    /**
     * Retry of the quiz offer screen (QuizViewModel); carries no data, INSTANCE is the single
     * value callers share.
     */
    public static final class Retry extends QuizStableHolder {
        public static final Retry INSTANCE = new Retry();
    }
}
