/*
 * Paints a round speed-limit sign sized from the drawable's bounds. It draws a filled background
 * disc, then a red ring, then the limit centred in bold, or "--" when there is no limit. All
 * paints and sizes are fixed at construction from the context's colours and screen density.
 */
package com.gardatec.maps.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.resources7.AppColors
import app.resources7.FontIds

internal class MetricSpeedLimitSignDrawable(
    context: Context,
    private val speedLimit: Int?
) : Drawable() {

    private val density = context.resources.displayMetrics.density

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, AppColors.background_primary)
        style = Paint.Style.FILL
    }

   private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, AppColors.system_accent_red)
        style = Paint.Style.STROKE
        strokeWidth = 5f * density
    }

   private val numberPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, AppColors.label_primary)
        textSize = 24f * density
        textAlign = Paint.Align.CENTER
        // If loading the font throws or returns null, the platform's default bold typeface is used
        // instead.
        typeface = runCatching {
            ResourcesCompat.getFont(context, FontIds.helvetica_neue_bold)
        }.getOrNull() ?: Typeface.DEFAULT_BOLD
    }

   private val textBounds = Rect()

    override fun draw(canvas: Canvas) {
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        val cx = w / 2f
        val cy = h / 2f
        // The radius depends on width only and adds half the stroke, so the ring's inner edge sits
        // at w/2.7. For example, with 120 px bounds at density 2 the stroke is 10 px, ringR is
        // about 49.4 and the backdrop radius about 54.4.
        val ringR = (w / 2.7f) + ringPaint.strokeWidth / 2f

        canvas.drawCircle(cx, cy, ringR + ringPaint.strokeWidth / 2f, bgPaint)
        canvas.drawCircle(cx, cy, ringR, ringPaint)

        val text = speedLimit?.toString() ?: "--"
        numberPaint.getTextBounds(text, 0, text.length, textBounds)
        // Text is drawn from its baseline, so moving it down by half the measured glyph height
        // centres the digits vertically.
        canvas.drawText(text, cx, cy + textBounds.height() / 2f, numberPaint)
    }

    /**
     * Alpha and colour filters are ignored, so tinting or fading this drawable has no effect.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    override fun getIntrinsicWidth() = (60 * density).toInt()
    override fun getIntrinsicHeight() = (60 * density).toInt()
}
