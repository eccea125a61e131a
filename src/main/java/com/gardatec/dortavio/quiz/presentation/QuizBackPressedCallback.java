/*
 * Replaces the usual back action on QuizFragment with a QuizStartAction event; super(true) creates
 * the callback enabled, so it intercepts back presses from the moment it is registered.
 */
package com.gardatec.dortavio.quiz.presentation;

import androidx.activity.OnBackPressedCallback;

public final class QuizBackPressedCallback extends OnBackPressedCallback {

    final QuizFragment owner;

    public QuizBackPressedCallback(QuizFragment owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        owner.getViewModel().handleEvent(QuizStartAction.INSTANCE);
    }
}
