/*
 * Pushes the sign-up first-name text to the view model as a FirstNameChanged event after every
 * edit; only afterTextChanged has a body.
 */
package dortavio.feature.authentication.presentation;

import android.text.Editable;
import android.text.TextWatcher;

import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.FirstNameChanged;

public final class SignUpFirstNameTextWatcher
    implements TextWatcher {
    final SignUpFragment signUpFragment;

    public SignUpFirstNameTextWatcher(SignUpFragment signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after) { }

    @Override
    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // Sends the whole current text, not the changed range, so each event carries the full name
        // typed so far.
        signUpFragment.getViewModel().onEvent(
            new FirstNameChanged(String.valueOf(s)));
    }
}
