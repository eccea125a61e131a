/*
 * Immutable value state that holds only a loading flag. Two instances are equal exactly when their
 * flags match, and the hash follows the same flag, so the state behaves as a plain value in
 * comparisons.
 */
package com.gardatec.dortavio.quiz.presentation;

import app.util.Helpers;

public final class QuizOfferState {
    public static final int $stable = 0;

    private final boolean isLoading;

    public QuizOfferState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuizOfferState)) return false;

        QuizOfferState that = (QuizOfferState) other;
        return isLoading == that.isLoading;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals.
        return Boolean.hashCode(isLoading);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("QuizOfferState(isLoading=", ")", isLoading);
    }
}
