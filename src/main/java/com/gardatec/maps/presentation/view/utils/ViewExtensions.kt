package com.gardatec.maps.presentation.view.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * Focuses the view and asks for the soft keyboard on the view that took the focus (for a
 * SearchView, its inner text field).
 */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(findFocus() ?: this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Calls onClick with the position of the compound drawable under a finished touch. Its result
 * tells whether the touch is consumed; touches outside every drawable are left to the view.
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setOnCompoundDrawableClickListener(onClick: (CompoundPosition) -> Boolean) {
    setOnTouchListener { _, event ->
        if (event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false
        val position = CompoundPosition.values().firstOrNull { position ->
            compoundDrawables[position.position] != null && when (position) {
                CompoundPosition.LEFT -> event.x <= totalPaddingLeft
                CompoundPosition.TOP -> event.y <= totalPaddingTop
                CompoundPosition.RIGHT -> event.x >= width - totalPaddingRight
                CompoundPosition.BOTTOM -> event.y >= height - totalPaddingBottom
            }
        } ?: return@setOnTouchListener false
        onClick(position)
    }
}
