/*
 * Draws a speed limit sign: a rounded panel with a border, one or more label lines at the top and
 * the limit number centered in the space below, or two dashes when the limit is null. All sizes
 * are given in dp and scaled by screen density when the paints and dimensions are built.
 */
package com.gardatec.maps.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.resources7.AppColors
import app.resources7.FontIds
import app.resources7.StringResources

internal class SpeedLimitDrawable(
    context: Context,
    private val speedLimit: Int?
) : Drawable() {

    private val density = context.resources.displayMetrics.density

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, AppColors.background_primary)
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, AppColors.label_primary)
        style = Paint.Style.STROKE
        strokeWidth = 1f * density
    }

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, AppColors.black_coral)
        textSize = 11f * density
        textAlign = Paint.Align.CENTER
        // A font that fails to load falls back to the platform default instead of throwing.
        typeface = runCatching {
            ResourcesCompat.getFont(context, FontIds.helvetica_neue_regular)
        }.getOrNull() ?: Typeface.DEFAULT
    }

    private val numberPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, AppColors.label_primary)
        textSize = 22f * density
        textAlign = Paint.Align.CENTER
        typeface = runCatching {
            ResourcesCompat.getFont(context, FontIds.helvetica_neue_bold)
        }.getOrNull() ?: Typeface.DEFAULT_BOLD
    }

    private val cornerRadius = 4f * density
    private val borderWidth = 1f * density
    private val lineHeightPx = 14f * density
    private val topPadding = 6f * density

    /**
     * The label text is split at newlines and each piece is drawn on its own line, lineHeightPx
     * apart.
     */
    private val labelLines = context.getString(StringResources.map_speed_limit).split("\n")

    private val textBounds = Rect()

    override fun draw(canvas: Canvas) {
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()

        canvas.drawRoundRect(0f, 0f, w, h, cornerRadius, cornerRadius, bgPaint)

        // The stroke is centered on the path, so insetting by half its width keeps the whole
        // border inside the bounds.
        val inset = borderWidth / 2f
        canvas.drawRoundRect(
            inset, inset, w - inset, h - inset,
            cornerRadius, cornerRadius, borderPaint
        )

        // ascent is negative, so negating it gives the distance from the top of the text to the
        // baseline used for the first line.
        val startDescent = -labelPaint.ascent()
        val firstLineY = topPadding + startDescent
        labelLines.forEachIndexed { index, line ->
            val y = firstLineY + index * lineHeightPx
            canvas.drawText(line, w / 2f, y, labelPaint)
        }

        val labelBottom = firstLineY + (labelLines.size - 1) * lineHeightPx + labelPaint.descent()

        // The number gets the space between 2 dp below the label and 3 dp above the bottom edge;
        // at density 1 with h of 65 that bottom is 62.
        val numberTop = labelBottom + 2f * density
        val numberBottom = h - 3f * density
        val numberCenterY = (numberTop + numberBottom) / 2f

        val number = speedLimit?.toString() ?: "--"
        numberPaint.getTextBounds(number, 0, number.length, textBounds)
        // Adding half the measured text height to the center moves the baseline down so the glyphs
        // sit centered vertically.
        canvas.drawText(number, w / 2f, numberCenterY + textBounds.height() / 2f, numberPaint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSLUCENT

    /**
     * The default size is 50 by 65 dp, for example 100 by 130 pixels at density 2.
     */
    override fun getIntrinsicWidth(): Int = (50 * density).toInt()

    override fun getIntrinsicHeight(): Int = (65 * density).toInt()
}
