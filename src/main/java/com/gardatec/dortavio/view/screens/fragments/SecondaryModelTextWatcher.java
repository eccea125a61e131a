/*
 * Forwards every finished edit of a text field to the screen's EditSettingsProfileViewModel as the
 * new description; the other two callbacks are no-ops.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.gardatec.dortavio.viewmodel.EditSettingsProfileViewModel;

public final class SecondaryModelTextWatcher implements TextWatcher {
    final ScreenFragment fragment;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SecondaryModelTextWatcher(ScreenFragment screenFragment) {
        this.fragment = screenFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        EditSettingsProfileViewModel viewModel = this.fragment.getViewModel();
        // A null Editable is mapped to an empty string, so updateDescription always receives a
        // non-null value.
        String text = editable != null ? editable.toString() : null;
        viewModel.updateDescription(text != null ? text : "");
    }
}
