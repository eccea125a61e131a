/*
 * When the field gains focus, moves the EditText cursor to the end of its text. When it loses
 * focus, hides the soft keyboard for the view's window.
 */
package com.gardatec.dortavio.onboarding.presentation.adapter

import android.view.View
import android.widget.EditText
import android.content.Context
import android.view.inputmethod.InputMethodManager

class PasswordFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            (view as? EditText)?.let {
                it.setSelection(it.text?.length ?: 0) // Move cursor to end
            }
        } else {
            // The view must be non-null here; the !! throws otherwise.
            val imm = view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
