/*
 * Builds styled text for TextViews. setHeadingAndBody joins a fixed heading string with a resource
 * body, styling the heading normal and the body bold. parseHtmlWithBullets parses HTML and
 * replaces each bullet span with a NumberedLeadingMarginSpan, numbering them in the order getSpans
 * returns them.
 */
package dortavio.core.ui.utils

import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.StringRes
import app.dialogs2.StringResources

object HtmlTextUtils {

    fun setHeadingAndBody(textView: TextView, @StringRes bodyHtmlRes: Int) {
        val context = textView.context
        val headingText = context.getString(StringResources.alexa_screen)
        val bodyText = context.getString(bodyHtmlRes)

        val spannable = SpannableStringBuilder()

        // Each span starts at the builder's length before its append and ends at the length after,
        // so each style covers only its own segment.
        val headingStart = spannable.length
        spannable.append(headingText)
        spannable.setSpan(StyleSpan(Typeface.NORMAL), headingStart, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val bodyStart = spannable.length
        spannable.append(bodyText)
        spannable.setSpan(StyleSpan(Typeface.BOLD), bodyStart, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannable
    }

    fun parseHtmlWithBullets(html: String): SpannableStringBuilder {
        val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        val spannable = SpannableStringBuilder(spanned)
        val bulletSpans = spannable.getSpans(0, spannable.length, BulletSpan::class.java)

        // Numbers start at 1, so three list items become 1., 2. and 3. in getSpans order; each new
        // span keeps the removed bullet's range.
        var index = 1
        for (span in bulletSpans) {
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(NumberedLeadingMarginSpan(index), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            index++
        }
        return spannable
    }
}
