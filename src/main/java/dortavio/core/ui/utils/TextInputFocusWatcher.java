/*
 * Text watcher for a TextInputEditText that passes the Editable to a callback only while that
 * field has focus. Edits that arrive while it is unfocused, such as text set from code, produce no
 * callback.
 */
package dortavio.core.ui.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.functions.Function1;

public final class TextInputFocusWatcher implements TextWatcher {
    final TextInputEditText editText;
    final Function1 callback;

    public TextInputFocusWatcher(TextInputEditText editText, Function1 callback) {
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (this.editText.hasFocus()) {
            this.callback.invoke(s);
        }
    }

    /**
     * The before-change and on-change hooks are left empty, so only the final text is reported.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
