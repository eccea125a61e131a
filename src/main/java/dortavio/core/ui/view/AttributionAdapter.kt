package dortavio.core.ui.view

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

/**
 * The link span HtmlTextView puts in place of each URLSpan: a click goes to the view's link
 * listener when one is set (otherwise the URL opens as usual), and the underline follows the view.
 */
internal class AttributionAdapter(private val view: HtmlTextView, span: URLSpan) : URLSpan(span.url) {

    override fun onClick(widget: View) {
        val listener = view.onLinkClickListener
        if (listener != null) listener(url) else super.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = view.isUnderlineText
    }
}
