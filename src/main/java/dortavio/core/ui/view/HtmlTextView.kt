/*
 * Parses plain input as HTML and swaps each link span for an AttributionAdapter built with this
 * view and the original span, at the same range and flags. The link listener and underline choice
 * are kept as view state. Text that is already Spannable is shown as given.
 */
package dortavio.core.ui.view

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

// This class is specifically used to support URL clicks and attach click listener to them.
class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs, 0) {

    internal var onLinkClickListener: ((String) -> Unit)? = null
    internal var isUnderlineText = true
        private set

    init {
        // Without a link movement method, touches on clickable spans are not passed to them.
        this.movementMethod = LinkMovementMethod.getInstance() // Enable link clicks
    }

    /**
     * Whether to display URL text with underline or not. Default setting is to include underline.
     */
    fun setIsUnderlineText(isUnderlineText: Boolean) {
        this.isUnderlineText = isUnderlineText
    }

    fun setOnLinkClickListener(listener: (String) -> Unit) {
        this.onLinkClickListener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (text !is Spannable) {
            // Null text becomes an empty string, and legacy mode separates block elements with
            // blank lines.
            val spanned: Spanned = HtmlCompat.fromHtml(text?.toString().orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The parse result is only typed as Spanned, so a Spannable copy is made to allow
            // removing and adding spans.
            val spannableString = Spannable.Factory.getInstance().newSpannable(spanned)
            // Spans are read from the original, so changes to the copy do not affect this loop.
            val spans = spanned.getSpans(0, spanned.length, URLSpan::class.java)

            for (span in spans) {
                val start = spanned.getSpanStart(span)
                val end = spanned.getSpanEnd(span)
                val flags = spanned.getSpanFlags(span)
                // Each replacement keeps the old position, so a link over characters 4 to 9 still
                // covers 4 to 9.
                spannableString.removeSpan(span)
                spannableString.setSpan(
                    AttributionAdapter(this, span),
                    start,
                    end,
                    flags
                )
            }
            super.setText(spannableString, BufferType.SPANNABLE)
        } else {
            // Spannable input, such as text built above, skips HTML parsing.
            super.setText(text, type)
        }
    }
}
