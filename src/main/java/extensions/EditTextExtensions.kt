package extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText
import androidx.core.widget.doOnTextChanged

/** Calls [action] with the new text after each change. */
fun EditText.onTextChanged(action: (CharSequence?) -> Unit) {
    doOnTextChanged { text, _, _, _ -> action(text) }
}

/** Calls [action] when the drawable at the end of the field (e.g. a clear icon) is tapped. */
@SuppressLint("ClickableViewAccessibility")
fun EditText.onEndIconClick(action: () -> Unit) {
    setOnTouchListener { view, event ->
        val end = compoundDrawablesRelative[2] ?: return@setOnTouchListener false
        val onEnd = if (view.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL) {
            event.x <= view.paddingLeft + end.bounds.width()
        } else {
            event.x >= view.width - view.paddingEnd - end.bounds.width()
        }
        if (event.action == MotionEvent.ACTION_UP && onEnd) {
            action()
            true
        } else {
            false
        }
    }
}
