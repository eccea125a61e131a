/*
 * Forwards every finished edit of a text field to the screen's EditSettingsProfileViewModel as the
 * new name; the before and on-change callbacks do nothing.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.gardatec.dortavio.viewmodel.EditSettingsProfileViewModel;

public final class ModelTextWatcher implements TextWatcher {
    final ScreenFragment fragment;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ModelTextWatcher(ScreenFragment screenFragment) {
        this.fragment = screenFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        EditSettingsProfileViewModel viewModel = this.fragment.getViewModel();
        // A null Editable becomes an empty string, so updateName never receives null; for example,
        // clearing the field sends "".
        String text = editable != null ? editable.toString() : null;
        viewModel.updateName(text != null ? text : "");
    }
}
