/*
 * Sends login password edits to the view model as PasswordChanged events, gated on the password
 * field's focusable state, which is read from the binding held alongside the fragment. The before
 * and during-change callbacks are empty, so only the finished text after each edit is reported.
 */
package dortavio.feature.authentication.presentation;

import android.text.Editable;
import android.text.TextWatcher;

import dortavio.feature.authentication.databinding.FragmentLoginBinding;
import app.dialogs.PasswordChanged;

public final class PasswordTextWatcher
    implements TextWatcher {
    final LoginFragment loginFragment;
    final FragmentLoginBinding binding;

    public PasswordTextWatcher(FragmentLoginBinding binding,
                               LoginFragment loginFragment) {
        this.binding = binding;
        this.loginFragment = loginFragment;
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
        // Make sure that we only invoke the view model
        // when focusable so avoid invoking actions when
        // text view is actually not focus able...
        if (binding.editPassword.isFocusable()) {
            // When the field is not focusable, no event is sent for that edit, even though the
            // field's text changed.
            loginFragment.getViewModel().onEvent(new PasswordChanged(String.valueOf(s)));
        }
    }
}
