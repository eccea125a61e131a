package dortavio.feature.authentication.presentation;

import android.text.Editable;
import android.text.TextWatcher;

import app.dialogs.EmailAddressUpdate;
import binding2.ResetPasswordBinding;
import kotlin.reflect.KProperty;

/**
 * Forwards each edit of the reset-password email field to the fragment's view model as an
 * EmailAddressUpdate.
 */
public final class EmailTextWatcher implements TextWatcher {
    final ResetPasswordBinding binding;

    final ResetPasswordFragment fragment;

    public EmailTextWatcher(ResetPasswordBinding resetPasswordBinding, ResetPasswordFragment resetPasswordFragment) {

        binding = resetPasswordBinding;
        fragment = resetPasswordFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // only forward edits the user makes while the email field is focused
        if (binding.editEmail.hasFocus()) {
            ResetPasswordFragment resetFragment = fragment;
            KProperty[] properties = ResetPasswordFragment.$$delegatedProperties;
            // Sends the whole current text on every edit, not just the changed part.
            resetFragment.getViewModel().handleAction(new EmailAddressUpdate(String.valueOf(editable)));
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
