/*
 * Text styling helpers. One swaps every URL span in a TextView's text for a NoUnderlineUrlSpan
 * over the same range. The other builds a TextInputLayout hint of two coloured pieces, the hint
 * text and a trailing star, through colorSpan.
 */
package dortavio.core.ui.extensions

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dialogs2.ColorResources
import com.google.android.material.textfield.TextInputLayout

const val starRequired = "*"

fun TextView.removeLinkUnderlines() {
    // The copy into a SpannableString lets spans be removed and added; the view only sees the
    // result when it is assigned back at the end.
    val string = SpannableString(this.text)
    val urls = string.getSpans(0, string.length, URLSpan::class.java)
    for (span in urls) {
        val url = span.url
        val p = NoUnderlineUrlSpan(url)
        val start = string.getSpanStart(span)
        val end = string.getSpanEnd(span)
        string.removeSpan(span)
        // The replacement takes the old span's exact start and end and keeps the same URL.
        string.setSpan(p, start, end, 0)
    }
    this.text = string
}

fun TextInputLayout.setRequiredHint(hint: String) {
    val context = this.context

    val textColor = ContextCompat.getColor(context, ColorResources.black_coral )
    val requiredColor = ContextCompat.getColor(context, ColorResources.system_status_red )

    val ssb = SpannableStringBuilder().apply {
        append(colorSpan(textColor, hint))
        append(colorSpan(requiredColor, starRequired))
    }

    this.hint = ssb
}
/**
 * Returns a new string whose single foreground colour span covers the whole text.
 */
fun colorSpan(color: Int, text: String): SpannableString {
    return SpannableString(text).also {
        it.setSpan(ForegroundColorSpan(color), 0, text.length, 0)
    }
}
