/*
 * Link span that keeps URLSpan's link colouring from the superclass but turns the underline off.
 */
package dortavio.core.ui.extensions

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
