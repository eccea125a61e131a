/*
 * Copies the Wi-Fi password field's text into the hotspot model after each edit, but only while
 * the field has focus. The other two TextWatcher callbacks are left empty.
 */
package com.gardatec.dortavio.onboarding.presentation.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.WifiPasswordForm;

import app.model.Hotspot;

public final class PasswordTextWatcher implements TextWatcher {
    final WifiPasswordForm form;
    final Hotspot hotspot;

    public PasswordTextWatcher(WifiPasswordForm wifiPasswordForm, Hotspot hotspot) {
        this.form = wifiPasswordForm;
        this.hotspot = hotspot;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Changes made while the field is unfocused, such as text set from code, are ignored and
        // leave the stored password unchanged.
        if (this.form.etPassword.isFocused()) {
            // String.valueOf turns a null Editable into the text "null" instead of throwing.
            this.hotspot.setPassword(String.valueOf(editable));
        }
    }
}
