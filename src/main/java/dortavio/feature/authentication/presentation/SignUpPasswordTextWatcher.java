/*
 * Relays each finished edit of the sign-up password field to the view model as a registration
 * PasswordChanged event; the other two callbacks are empty.
 */
package dortavio.feature.authentication.presentation;

import android.text.Editable;
import android.text.TextWatcher;

import dortavio.feature.authentication.presentation.events.RegistrationFormEvents.PasswordChanged;

public final class SignUpPasswordTextWatcher
    implements TextWatcher {
    final SignUpFragment signUpFragment;

    public SignUpPasswordTextWatcher(SignUpFragment signUpFragment) {
        this.signUpFragment = signUpFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // There is no focus gate here, unlike the login PasswordTextWatcher, so text set in code
        // also produces an event.
        signUpFragment.getViewModel().onEvent(
                new PasswordChanged(String.valueOf(s)));
    }

}
