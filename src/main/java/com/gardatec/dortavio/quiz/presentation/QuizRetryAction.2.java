package com.gardatec.dortavio.quiz.presentation;

/**
 * Carries no data; INSTANCE is the single value callers share.
 */
public final class QuizRetryAction extends QuizStableHolder {
    public static final QuizRetryAction INSTANCE = new QuizRetryAction();
}
