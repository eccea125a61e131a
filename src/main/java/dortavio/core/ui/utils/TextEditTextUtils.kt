/*
 * Registers an EditText watcher that passes text changes on only while the field has focus, so
 * changes made while it is unfocused do not reach the callback.
 */
package dortavio.core.ui.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.doAfterTextChangedWithFocus(editable: (editable: Editable) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            text: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(
            text: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // do nothing
        }

        override fun afterTextChanged(s: Editable) {
            // Focus is checked at each change; every call adds another watcher and none is
            // removed.
            if (this@doAfterTextChangedWithFocus.hasFocus()) editable(s)
        }
    })
}
