/*
 * Turns every completed edit of the sign-up email field into an EmailAddressChanged registration
 * event for the fragment's view model; the other callbacks do nothing.
 */
package dortavio.feature.authentication.presentation;

import android.text.Editable;
import android.text.TextWatcher;

import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.EmailAddressChanged;

public final class SignUpEmailTextWatcher
    implements TextWatcher {
    final SignUpFragment signUpFragment;

    public SignUpEmailTextWatcher(SignUpFragment signUpFragment) {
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
        // A null Editable becomes the text "null" through String.valueOf, and the view model is
        // fetched afresh on each call.
        signUpFragment.getViewModel().onEvent(
            new EmailAddressChanged(String.valueOf(s)));
    }
}
