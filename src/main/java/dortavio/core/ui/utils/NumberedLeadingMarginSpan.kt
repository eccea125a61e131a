/*
 * Leading margin span that draws " n. " at the start of a paragraph's first line and reserves its
 * measured width plus a fixed gap.
 */
package dortavio.core.ui.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class NumberedLeadingMarginSpan(private val number: Int) : LeadingMarginSpan {
    private val gapWidth = 40

    override fun getLeadingMargin(first: Boolean): Int {
        val numberText = " $number. "
        val paint = Paint()
        paint.textSize = 16f
        // The width is measured with a new Paint at text size 16, independent of the drawing
        // paint, plus the 40 gap.
        return (paint.measureText(numberText) + gapWidth).toInt()
    }

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        if (first) {
            val numberText = " $number. "

            p.style = Paint.Style.FILL

             val baselineY = baseline.toFloat()

            // Drawn at x, the margin's start, on the line's baseline with the line's own paint.
            c.drawText(numberText, x.toFloat(), baselineY, p)
        }
    }
}
