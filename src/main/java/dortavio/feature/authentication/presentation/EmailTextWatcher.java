/*
 * Forwards each edit of the reset-password email field to the fragment's view model as an
 * EmailAddressUpdate event, using the binding to check focus and the fragment to reach the view
 * model.
 */
package dortavio.feature.authentication.presentation;

import android.text.Editable;
import android.text.TextWatcher;

import app.dialogs.EmailAddressUpdate;
import dortavio.feature.authentication.databinding.FragmentResetPasswordBinding;

public final class EmailTextWatcher implements TextWatcher {
    final FragmentResetPasswordBinding binding;

    final ResetPasswordFragment fragment;

    public EmailTextWatcher(FragmentResetPasswordBinding resetPasswordBinding, ResetPasswordFragment resetPasswordFragment) {

        binding = resetPasswordBinding;
        fragment = resetPasswordFragment;
    }

    /**
     * TextWatcher requires this callback and onTextChanged; nothing happens before or during a
     * change.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // only forward edits the user makes while the email field is focused
        if (binding.editEmail.hasFocus()) {
            // Each edit sends one event carrying the whole current text, not just the changed
            // part.
            fragment.getViewModel().onEvent(new EmailAddressUpdate(String.valueOf(editable)));
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
