/*
 * Same focus-gated callback for TextInputEditText; with the more specific receiver, Kotlin picks
 * this overload for such fields.
 */
package dortavio.core.ui.utils

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.doAfterTextChangedWithFocus(editable: (editable: Editable) -> Unit) {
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
            // Changes made while unfocused, such as restored text, are skipped and not replayed
            // when focus arrives.
            if (this@doAfterTextChangedWithFocus.hasFocus()) editable(s)
        }
    })
}
