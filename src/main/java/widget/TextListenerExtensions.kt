package widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Calls [listener] with the field's text after every change; the two pre-change callbacks do
 * nothing. The listener is never removed, so every call adds another.
 */
fun EditText.addTextListener(listener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            listener.invoke(editable?.toString().orEmpty())
        }
    })
}
