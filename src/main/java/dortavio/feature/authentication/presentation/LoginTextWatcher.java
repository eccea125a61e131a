/*
 * Forwards each completed edit of the login email field to the view model as an
 * EmailAddressChanged event; the other two callbacks do nothing.
 */
package dortavio.feature.authentication.presentation;

import android.text.Editable;
import android.text.TextWatcher;

import app.dialogs.EmailAddressChanged;

public final class LoginTextWatcher
    implements TextWatcher {
    final LoginFragment loginFragment;

    public LoginTextWatcher(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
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
        // String.valueOf turns a null Editable into the text "null" instead of throwing, and the
        // view model is looked up again on every edit.
        loginFragment.getViewModel().onEvent(new EmailAddressChanged(
                String.valueOf(s)));
    }
}
