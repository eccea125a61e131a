/*
 * Draws an animated speedometer dial. The dial has a faded background, a km/h or mph
 * tick-and-label scale, the current speed as large centred text with its units, a speed-limit sign
 * below that, and a rotating arrow plus limit dash. setSpeed and setSpeedLimit clamp a new value,
 * store it as the target and start a ValueAnimator that moves the displayed value on from its
 * current position. Every animation frame invalidates the view, and onDraw reads only the animated
 * values. Speeds are held in km/h and turned into mph only while drawing; the unit preference is
 * read again on each draw, so a unit switch appears without a new value.
 */
package com.gardatec.maps.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.resources7.StringResources
import app.resources7.StyleableResources
import com.gardatec.maps.R
import app.dialogs2.ColorResources
import app.dialogs2.FontResources
import app.navigation.UnitPreferences
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.ranges.coerceIn

class SpeedometerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs, 0) {

    private companion object {
        /**
         * These layout sizes are in the same 411-unit design square as the dial and are turned
         * into pixels by scaleDimension.
         */
        private const val SPEED_UNITS_TOP_MARGIN    = 15f
        private const val SPEED_LIMIT_SIGN_TOP_GAP   = 28f
        private const val SPEED_LIMIT_SIGN_WIDTH      = 85f
        private const val SPEED_NUM_TEXT_SP    = 80f
        private const val SPEED_UNITS_TEXT_SP  = 20f
        /**
         * Width and height of the design square that all raw radii, gaps and widths are expressed
         * in.
         */
        private const val BG_VIEWPORT_SIZE           = 411f

        /**
         * The km/h scale: a full 270° sweep covers 0 to 240, with major ticks every 60, labels
         * every 20 and minor ticks on the odd tens.
         */
        private val METRIC_SCALE = SpeedScaleValues(
            majorValues  = floatArrayOf(0f, 60f, 120f, 180f, 240f),
            maxInputSpeedKmh = 240f,
            maxDisplaySpeed = 240f,
            labelValues  = floatArrayOf(0f, 20f, 40f, 60f, 80f, 100f, 120f, 140f, 160f, 180f, 200f, 220f, 240f),
            minorValues  = floatArrayOf(10f, 30f, 50f, 70f, 90f, 110f, 130f, 150f, 170f, 190f, 210f, 230f),
        )
        /**
         * The mph scale tops out at 160 mph; 160 / 0.6213712 ≈ 257.495, so maxInputSpeedKmh is
         * that same top speed expressed in km/h, the unit setSpeed receives.
         */
        private val IMPERIAL_SCALE = SpeedScaleValues(
            majorValues  = floatArrayOf(0f, 40f, 80f, 120f, 160f),
            maxInputSpeedKmh = 257.49503f,
            maxDisplaySpeed = 160f,
            labelValues  = floatArrayOf(0f, 20f, 40f, 60f, 80f, 100f, 120f, 140f, 160f),
            minorValues  = floatArrayOf(10f, 30f, 50f, 70f, 90f, 110f, 130f, 150f),
        )

        /**
         * Scales a design-square length to a view of viewPx pixels, e.g. radius 168 on an 822 px
         * dial gives 168 × 822 / 411 = 336 px.
         */
        private fun scaleDimension(viewPx: Float, rawDimension: Float) =
            viewPx * rawDimension / BG_VIEWPORT_SIZE

        /**
         * Subtracting 90° makes 0° point straight up from the centre, and angles grow clockwise
         * because canvas y grows downward.
         */
        private fun polarToPoint(cx: Float, cy: Float, radius: Float, angleDeg: Float): Pair<Float, Float> {
            val rad = Math.toRadians((angleDeg - 90f).toDouble())
            return (cx + radius * cos(rad).toFloat()) to (cy + radius * sin(rad).toFloat())
        }

        /**
         * Draws one radial tick from outerRaw to innerRaw along the given angle, with both radii
         * scaled to the dial size first.
         */
        private fun drawTickLine(
            canvas: Canvas, cx: Float, cy: Float,
            scaleSize: Float, angle: Float,
            outerRaw: Float, innerRaw: Float,
            paint: Paint,
        ) {
            val (ox, oy) = polarToPoint(cx, cy, scaleDimension(scaleSize, outerRaw), angle)
            val (ix, iy) = polarToPoint(cx, cy, scaleDimension(scaleSize, innerRaw), angle)
            canvas.drawLine(ox, oy, ix, iy, paint)
        }

        private const val SCALE_VIEWPORT_SIZE     = 411f
        /**
         * Major ticks run from radius 168 in to 148 and minor ones from 160 to 151, so minor ticks
         * are shorter and sit inside the major band; labels sit further in at 125.
         */
        private const val SCALE_MAJOR_OUTER_RADIUS = 168f
        private const val SCALE_MAJOR_INNER_RADIUS = 148f
        private const val SCALE_MINOR_OUTER_RADIUS = 160f
        private const val SCALE_MINOR_INNER_RADIUS = 151f
        private const val SCALE_LABEL_RADIUS       = 125f
        private const val SCALE_LABEL_TEXT_SP      = 16f

        /**
         * Speed 0 sits at 225° (lower left), and the top speed sits at 225 + 270 = 495°, which is
         * 135° (lower right).
         */
        private const val START_ANGLE       = 225f
        private const val TOTAL_SWEEP       = 270f

        /**
         * Animation length lies between these bounds and grows with the size of the jump; see
         * animateSpeedChange.
         */
        private const val MIN_ANIM_MS   = 400L
        private const val MAX_ANIM_MS   = 1_200L
        /**
         * Alpha out of 255 that the background is drawn with, so it shows at roughly 30% opacity.
         */
        private const val BACKGROUND_ALPHA = 77
    }

    private var speedNumPaint:       Paint
    private var speedUnitsPaint:     Paint
    private var majorTickPaint:      Paint
    private var minorTickPaint:      Paint
    private var scaleLabelPaint:     Paint
    /**
     * The animated limit used for drawing; targetSpeedLimit holds the value it is heading to.
     */
    private var displaySpeedLimit     = 0f
    /**
     * Unit preference in force when the sign drawable was last built; onDraw compares it with the
     * current preference to know when to rebuild the sign.
     */
    private var speedLimitUsesImperialAtSignTime: Boolean = false
    private var speedAnimator: ValueAnimator? = null
    private var limitAnimator: ValueAnimator? = null
    private var normalTextColor:    Int = 0
    private var unitsColor:         Int = 0
    private var overLimitColor:     Int = 0
    private val baseSpeedNumSize    = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, SPEED_NUM_TEXT_SP, resources.displayMetrics)
    private val baseScaleLabelSize  = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, SCALE_LABEL_TEXT_SP, resources.displayMetrics)
    /**
     * speedAnimTarget is the last value accepted by setSpeed, and displaySpeed is the animated
     * value that is drawn; both are in km/h.
     */
    private var speedAnimTarget     = 0f
    private var displaySpeed    = 0f  // arrow position (animates every change)
    private var targetSpeedLimit  = 0f
    private var isUsaSpeedLimit   = false
    /**
     * Loaded lazily on first draw; a null drawable is skipped when drawing.
     */
    private val bgDrawable:        Drawable? by lazy { context.getDrawable(R.drawable.ic_speedometer_bg)             }
    private val arrowDrawable:     Drawable? by lazy { context.getDrawable(R.drawable.ic_speedometer_arrow)          }
    private val dashDrawable:      Drawable? by lazy { context.getDrawable(R.drawable.ic_speedometer_speed_limit_dash) }
    private val centerDotDrawable: Drawable? by lazy { context.getDrawable(R.drawable.ic_speedometer_center_dot)      }
    private var speedLimitSignDrawable: Drawable? = null
    /**
     * Preferred dial size: 411 dp in pixels, which is also the size that text scaling treats as
     * 1×.
     */
    private val defaultSizePx             = BG_VIEWPORT_SIZE * resources.displayMetrics.density
    private val baseUnitsSize             = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, SPEED_UNITS_TEXT_SP, resources.displayMetrics)
    /**
     * Read on each access, so a unit change picks the other scale on the next draw.
     */
    private val activeScale: SpeedScaleValues
        get() = if (UnitPreferences.usesImperialUnits()) IMPERIAL_SCALE else METRIC_SCALE

    /**
     * In metric mode the caller-settable maxSpeed caps input; in imperial mode the fixed km/h
     * equivalent of 160 mph is used instead.
     */
    private val maxInputSpeedKmh: Float
        get() = if (UnitPreferences.usesImperialUnits()) IMPERIAL_SCALE.maxInputSpeedKmh else maxSpeed

    /**
     * Setting maxSpeed only redraws; it does not re-clamp the current speed or limit.
     */
    var maxSpeed = METRIC_SCALE.maxInputSpeedKmh
        set(value) { field = value; invalidate() }

    init {
        speedLimitUsesImperialAtSignTime = UnitPreferences.usesImperialUnits()
        // In the layout editor, fixed sample values are shown so the preview is not an empty dial.
        if (isInEditMode) {
            speedAnimTarget = 55f
            displaySpeed    = 55f
            targetSpeedLimit    = 60f
            displaySpeedLimit   = 60f
        }

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableResources.SpeedometerView)
            // -1 marks a missing attribute, so only non-negative XML values replace the defaults.
            val initialSpeed = typedArray.getFloat(StyleableResources.SpeedometerView_speed, -1f)
            val initialLimit = typedArray.getFloat(StyleableResources.SpeedometerView_speedLimit, -1f)
            isUsaSpeedLimit  = typedArray.getBoolean(StyleableResources.SpeedometerView_isUsaSpeedLimit, false)
            typedArray.recycle()
            // Initial values are applied to both the target and the displayed value, so there is
            // no animation on startup.
            if (initialSpeed >= 0f) { speedAnimTarget = initialSpeed; displaySpeed = initialSpeed }
            if (initialLimit >= 0f) { targetSpeedLimit    = initialLimit; displaySpeedLimit   = initialLimit }
        }

        // Builds the sign once here so the first draw already has one, even when there is no limit
        // (null number).
        updateSpeedLimitSign()

        normalTextColor = context.getColor(ColorResources.label_primary)
        unitsColor      = context.getColor(ColorResources.charcoal)
        overLimitColor  = context.getColor(ColorResources.system_accent_red)

        speedNumPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            typeface  = ResourcesCompat.getFont(context, FontResources.helvetica_neue_thin)
            textSize  = baseSpeedNumSize
        }
        speedUnitsPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            typeface  = ResourcesCompat.getFont(context, FontResources.helvetica_neue_thin)
            textSize  = baseUnitsSize
        }
        majorTickPaint  = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color       = context.getColor(ColorResources.accent_light_default)
            style       = Paint.Style.STROKE
            strokeCap   = Paint.Cap.ROUND
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
        }
        minorTickPaint  = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color       = normalTextColor
            alpha       = (0.20f * 255).roundToInt()
            style       = Paint.Style.STROKE
            strokeCap   = Paint.Cap.ROUND
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        }
        scaleLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color     = normalTextColor
            textAlign = Paint.Align.CENTER
            typeface  = ResourcesCompat.getFont(context, FontResources.helvetica_neue_regular)
            textSize  = baseScaleLabelSize
        }
    }

    /** Maps a speed on the active scale to a dial angle in degrees. */
    fun speedToAngle(speed: Float): Float {
        val scale = activeScale
        // The speed must already be in the active scale's unit. Metric 120 gives 225 + (120 / 240)
        // × 270 = 360°, pointing straight up; values above the maximum pin to 495°.
        val clamped = speed.coerceIn(0f, scale.maxDisplaySpeed)
        return START_ANGLE + (clamped / scale.maxDisplaySpeed) * TOTAL_SWEEP
    }

    fun setSpeed(speed: Float?) {
        // Null means no reading and is shown as 0; input is clamped to the km/h range of the
        // active scale.
        val clamped = if (speed != null) speed.coerceIn(0f, maxInputSpeedKmh) else 0f
        // Repeating the current target does nothing, so an animation already running is not
        // restarted.
        if (clamped == speedAnimTarget) return

        // The animation starts from the value currently on screen, not the old target, so an
        // interrupted animation continues without a jump.
        val previous = displaySpeed
        speedAnimTarget = clamped
        animateSpeedChange(
            previous,
            clamped,
            speedAnimator,
            { displaySpeed = it },
            { speedAnimator = it },
        )
    }

    fun setSpeedLimit(limitKmh: Float?) {
        // Handled like setSpeed, except the sign drawable is rebuilt as soon as the target
        // changes, while the dash animates to it.
        val clamped = if (limitKmh != null) limitKmh.coerceIn(0f, maxInputSpeedKmh) else 0f
        if (clamped == targetSpeedLimit) return

        val previous = displaySpeedLimit
        targetSpeedLimit = clamped
        updateSpeedLimitSign()
        animateSpeedChange(
            previous,
            clamped,
            limitAnimator,
            { displaySpeedLimit = it },
            { limitAnimator = it },
        )
    }

    /**
     * Switches between the two sign styles and rebuilds the sign for the current limit.
     */
    fun setIsUsaSpeedLimit(isUsa: Boolean) { isUsaSpeedLimit = isUsa; updateSpeedLimitSign(); invalidate() }

    private fun animateSpeedChange(
        from: Float, to: Float,
        currentAnimator: ValueAnimator?,
        onUpdate: (Float) -> Unit,
        setAnimator: (ValueAnimator) -> Unit,
    ) {
        // A new animation replaces the running one for the same value, so two animators never
        // write the same field.
        currentAnimator?.cancel()
        // For example, 0 → 120 with a 240 maximum gives 400 + 0.5 × 800 = 800 ms; very large jumps
        // are clamped to 1200 ms.
        val animDuration = (MIN_ANIM_MS +
                (abs(to - from) / maxInputSpeedKmh) * (MAX_ANIM_MS - MIN_ANIM_MS))
            .toLong().coerceIn(MIN_ANIM_MS, MAX_ANIM_MS)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration     = animDuration
            interpolator = SpringInterpolator()
            // The animator runs from 0 to 1 and is mapped onto from→to here, so the interpolator
            // shapes the motion whatever the speed range.
            addUpdateListener { anim -> onUpdate(from + (to - from) * (anim.animatedValue as Float)); invalidate() }
        }.also { setAnimator(it) }.start()
    }

    /** Re-creates the speed-limit sign drawable for the current limit, units and sign style. */
    private fun updateSpeedLimitSign() {
        // A limit of 0 or less means no limit, and a null number is passed to the sign drawable.
        val limitForSign = if (targetSpeedLimit > 0f) {
            // The stored km/h limit is converted to mph for the sign, e.g. 100 km/h → 62.137 → 62.
            val displayLimit = if (UnitPreferences.usesImperialUnits()) targetSpeedLimit * 0.6213712f else targetSpeedLimit
            displayLimit.roundToInt()
        } else {
            null
        }
        // Recording the preference used stops onDraw from rebuilding the sign on every frame.
        speedLimitUsesImperialAtSignTime = UnitPreferences.usesImperialUnits()
        speedLimitSignDrawable = if (isUsaSpeedLimit) {
            SpeedLimitDrawable(context, limitForSign)
        } else {
            MetricSpeedLimitSignDrawable(context, limitForSign)
        }
    }

    override fun onDetachedFromWindow() {
        // Animations are stopped and values snapped to their targets, so a view that is attached
        // again shows the final values rather than a half-finished state.
        super.onDetachedFromWindow()
        speedAnimator?.cancel(); limitAnimator?.cancel()
        displaySpeed = speedAnimTarget; displaySpeedLimit = targetSpeedLimit
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps the 411 dp default unless the parent's measure spec forces an exact or
        // smaller size.
        val size = defaultSizePx.toInt()
        setMeasuredDimension(
            resolveSize(size, widthMeasureSpec),
            resolveSize(size, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A unit switch since the sign was built would leave the sign showing the wrong number, so
        // it is rebuilt first.
        if (speedLimitUsesImperialAtSignTime != UnitPreferences.usesImperialUnits()) {
            updateSpeedLimitSign()
        }

        val w  = width.toFloat();  val h  = height.toFloat()
        // The dial is a square the size of the smaller side, centred in the view.
        val sz = minOf(w, h);      val cx = w / 2f; val cy = h / 2f

        // Drawable widths are scaled by sz over the background's intrinsic width, so the arrow,
        // dash and dot keep their size relative to the background.
        val bgAspect = bgDrawable?.intrinsicWidth?.toFloat() ?: defaultSizePx
        val adjustScale = sz / bgAspect
        // Text scales with the dial relative to the 411 dp default, e.g. a dial of half that size
        // gets half-size text.
        val textScale = sz / defaultSizePx
        speedNumPaint.textSize   = baseSpeedNumSize * textScale
        speedUnitsPaint.textSize = baseUnitsSize * textScale
        scaleLabelPaint.textSize = baseScaleLabelSize * textScale

        // Left and top offsets that centre the square dial inside a non-square view.
        val baseSizePx = ((w - sz) / 2f).toInt(); val baseSzPx = ((h - sz) / 2f).toInt()
        bgDrawable?.let { d ->
            val l = baseSizePx; val t = baseSzPx; val r = l + sz.toInt(); val b = t + sz.toInt()
            d.setBounds(l, t, r, b)
            // The drawable's own alpha is put back after drawing, so the fade affects only this
            // draw.
            val origAlpha = d.alpha
            d.alpha = BACKGROUND_ALPHA
            d.draw(canvas)
            d.alpha = origAlpha
        }

        val scale = activeScale
        // Ticks are drawn before the labels and pointers so everything later paints over them.
        for (v in scale.majorValues)
            drawTickLine(canvas, cx, cy, sz, speedToAngle(v), SCALE_MAJOR_OUTER_RADIUS, SCALE_MAJOR_INNER_RADIUS, majorTickPaint)
        for (v in scale.minorValues)
            drawTickLine(canvas, cx, cy, sz, speedToAngle(v), SCALE_MINOR_OUTER_RADIUS, SCALE_MINOR_INNER_RADIUS, minorTickPaint)
        // ascent is negative, so subtracting the average of ascent and descent moves the text so
        // its vertical middle sits on the label point.
        val baseline = (scaleLabelPaint.fontMetrics.ascent + scaleLabelPaint.fontMetrics.descent) / 2f
        for (v in scale.labelValues) {
            val (lx, ly) = polarToPoint(cx, cy, scaleDimension(sz, SCALE_LABEL_RADIUS), speedToAngle(v))
            canvas.drawText(v.toInt().toString(), lx, ly - baseline, scaleLabelPaint)
        }

        // Uses the animated values, so the colour changes when the arrow passes the dash rather
        // than when a new value arrives; a limit of 0 never triggers it.
        val isOverLimit = displaySpeedLimit > 0f && displaySpeed > displaySpeedLimit
        speedNumPaint.color   = if (isOverLimit) overLimitColor else normalTextColor
        speedUnitsPaint.color = unitsColor
        // The number sits just above the centre line, with its descenders ending at cy.
        val speedY = cy - speedNumPaint.fontMetrics.descent
        // Units start below the centre: cy − ascent puts the top of the units text on the centre
        // line, then the scaled margin is added.
        val unitsY = cy - speedUnitsPaint.fontMetrics.ascent + scaleDimension(sz, SPEED_UNITS_TOP_MARGIN)
        // The speed is stored in km/h and converted only for display, e.g. 100 km/h shows as 62 in
        // mph mode.
        val speedDisplay: Float = if (UnitPreferences.usesImperialUnits()) displaySpeed * 0.6213712f else displaySpeed
        canvas.drawText(speedDisplay.roundToInt().toString(), cx, speedY, speedNumPaint)
        canvas.drawText(getUnits(), cx, unitsY, speedUnitsPaint)

        speedLimitSignDrawable?.let { sign ->
            val w2 = sign.intrinsicWidth; val h2 = sign.intrinsicHeight
            if (w2 > 0 && h2 > 0) {
                // The sign goes a scaled gap below the bottom of the units text.
                val signTop = unitsY + speedUnitsPaint.fontMetrics.descent + scaleDimension(sz, SPEED_LIMIT_SIGN_TOP_GAP)
                val targetW = scaleDimension(sz, SPEED_LIMIT_SIGN_WIDTH)
                // One ratio scales both axes, so the sign fills the target width and keeps its
                // shape.
                val ratio   = targetW / w2

                sign.setBounds(0, 0, w2, h2)
                // The transform is undone in finally, so a failing draw does not leave the canvas
                // translated or scaled for the arrow and dot.
                val sl = canvas.save()
                canvas.translate(cx - targetW / 2f, signTop)
                try { canvas.scale(ratio, ratio); sign.draw(canvas) }
                finally { canvas.restoreToCount(sl) }
            }
        }

        // The dash is hidden when there is no target limit; it is drawn before the arrow, so the
        // arrow paints over it.
        if (targetSpeedLimit > 0f)
            drawRotatedDrawable(canvas, cx, cy, adjustScale, dashDrawable, displaySpeedLimit)
        drawRotatedDrawable(canvas, cx, cy, adjustScale, arrowDrawable, displaySpeed)

        // The centre dot is drawn last so it covers the arrow's pivot.
        centerDotDrawable?.let { d ->
            val intrinsicDiameter = d.intrinsicWidth
            if (intrinsicDiameter > 0) {
                val intrinsicHeight = d.intrinsicHeight
                if (intrinsicHeight > 0) {
                    // Half-extents of the scaled dot, used to centre its bounds on the dial
                    // centre.
                    val drawnDotWidth  = intrinsicDiameter * adjustScale / 2f
                    val drawnDotHeight = intrinsicHeight * adjustScale / 2f
                    d.setBounds(
                        (cx - drawnDotWidth).toInt(), (cy - drawnDotHeight).toInt(),
                        (cx + drawnDotWidth).toInt(), (cy + drawnDotHeight).toInt(),
                    )
                    d.draw(canvas)
                }
            }
        }
    }

    /** Draws [drawableToDraw] rotated about the dial centre to the angle of the given speed. */
    private fun drawRotatedDrawable(
        canvas: Canvas, cx: Float, cy: Float, scaleRatio: Float,
        drawableToDraw: Drawable?,
        speedInKilometersPerHour: Float,
    ) {
        drawableToDraw
            ?.takeIf { it.intrinsicWidth > 0 && it.intrinsicHeight > 0 }
            ?.let { drawable ->
                val drawnWidth  = drawable.intrinsicWidth  * scaleRatio
                val halfHeight = drawable.intrinsicHeight * scaleRatio
                // speedToAngle expects the active scale's unit, so km/h values become mph here;
                // e.g. 100 km/h → 62.14 mph → 225 + 62.14 / 160 × 270 ≈ 329.9°.
                val pos = if (UnitPreferences.usesImperialUnits()) {
                    speedInKilometersPerHour * 0.6213712f
                } else {
                    speedInKilometersPerHour
                }
                val rotationAngle = speedToAngle(pos)
                val save = canvas.save()
                // Rotation happens about the dial centre because the canvas origin is moved there
                // first.
                canvas.translate(cx, cy)
                try {
                    canvas.rotate(rotationAngle)
                    // The bounds run from the pivot upward (negative y), so at 0° the drawable
                    // points to the top of the dial and the rotation turns it to the speed's
                    // angle.
                    drawable.setBounds(
                        (-drawnWidth / 2f).toInt(), (-halfHeight).toInt(),
                        (drawnWidth / 2f).toInt(),  0,
                    )
                    drawable.draw(canvas)
                } finally { canvas.restoreToCount(save) }
            }
    }

    /**
     * The unit label follows the same preference that decides the scale and the number conversion.
     */
    private fun getUnits(): String = if (UnitPreferences.usesImperialUnits()) {
        context.getString(StringResources.speed_units_mph)!!
    } else {
        context.getString(StringResources.speed_units_kmh)!!
    }
}
