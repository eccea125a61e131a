/*
 * Sends one OnNameChanged event per completed edit, carrying the field's whole current text,
 * including an empty one after the field is cleared.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameViewModel;

/**
 * Reports the edited name to the EditDriverNameFragment view model. The two pre-change callbacks do
 * nothing.
 */
public final class TextInputWatcher implements TextWatcher {
    final EditDriverNameFragment fragment;

    public TextInputWatcher(EditDriverNameFragment dashCameraFragment) {
        this.fragment = dashCameraFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf gives the full current contents of the Editable, and the text "null"
        // rather than an exception if it is null.
        this.fragment.getVMdl().onEvent(new EditDriverNameViewModel.EditDriverEvents.OnNameChanged(String.valueOf(editable)));
    }
}
