/*
 * Styles TextView and TextInputLayout labels with spans. One function removes link underlines; the
 * others append a required-marker star to a label. Colors arrive as resource ids and are resolved
 * against the view's context. The private toColorSpannable helper then colors a whole string.
 */
package dortavio.core.ui.extensions

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

import dortavio.core.ui.R

/**
 * Works on a SpannableString copy of the current text. Text without URLSpans goes through the loop
 * untouched and is assigned back unchanged in content.
 */
fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(this.text)
    for (u in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        // Each link gets an extra URLSpan with the same url and range; it keeps the normal link
        // drawing but turns the underline off.
        spannable.setSpan(object : URLSpan(u.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, spannable.getSpanStart(u), spannable.getSpanEnd(u), 0)
    }
    // Assigning the copy back is required, because the spans were added to the copy and not to the
    // view's own text.
    this.text = spannable
}


const val starRequired = "*"

/**
 * Sets the hint to the given text in colorTextRes followed by the star in colorStarRes. For
 * example, "Email" becomes "Email*" with only the star in the star color.
 */
fun TextInputLayout.setRequired(
    hint: String,
    @ColorRes colorTextRes: Int = R.color.old_tertiary,
    @ColorRes colorStarRes: Int = R.color.old_system_red,
) {
    val textColor = ContextCompat.getColor(context, colorTextRes)
    val starColor = ContextCompat.getColor(context, colorStarRes)

    val regularLabel = SpannableStringBuilder()
        .append(hint.toColorSpannable(textColor))
        .append(starRequired.toColorSpannable(starColor))

    this.hint = regularLabel
}

/**
 * Builds the same two-color label for a plain TextView and applies it as the view's text instead
 * of as a hint.
 */
fun TextView.setRequired(
    text: String,
    @ColorRes colorTextRes: Int = R.color.old_tertiary,
    @ColorRes colorStarRes: Int = R.color.old_system_red,
) {
    val textColor = ContextCompat.getColor(context, colorTextRes)
    val starColor = ContextCompat.getColor(context, colorStarRes)

    val regularLabel = SpannableStringBuilder()
        .append(text.toColorSpannable(textColor))
        .append(starRequired.toColorSpannable(starColor))

    this.text = regularLabel
}

/**
 * Covers every character of the string with one foreground color span.
 */
private fun String.toColorSpannable(@ColorInt color: Int) =
    SpannableString(this).also { span ->
        span.setSpan(ForegroundColorSpan(color), 0, this.length, 0)
    }
