package com.gardatec.dortavio.quiz.presentation;

import androidx.activity.OnBackPressedCallback;

public final class QuizBackPressedCallback extends OnBackPressedCallback {

    final QuizFromMenuDialog owner;

    public QuizBackPressedCallback(QuizFromMenuDialog owner) {
        // Enabled from creation, so back presses send the start event and do not close the dialog.
        super(true);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        QuizFragmentCompanion companion =
                QuizFromMenuDialog.Companion;
        owner.getViewModel().handleEvent(StartAction.INSTANCE);
    }
}
