/*
 * A TextureView that pinch-zooms and pans its content by setting the view's scale, pivot and
 * translation. Touch events go to a scale detector (ZoomScaleListener) and a tap detector
 * (ZoomTapListener). The scale listener writes zoomScale, the pivot and the offsets and calls
 * updateTransform, while one-finger drags made while zoomed pan directly. updateTransform clamps
 * the offset and applies it. notifyZoomChanged reports only changes between zoomed and not zoomed,
 * unless the call forces a report.
 */
package com.gardatec.gallery.presentation.player

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.TextureView

class ZoomableTextureView @JvmOverloads constructor(
    context: Context
) : TextureView(context) {

    private val scaleGestureDetector = ScaleGestureDetector(context, ZoomScaleListener(this))

    internal var zoomScale = 1f
    /**
     * Never below 1. At 3x, setting this to 2 drops zoomScale to 2 and applies the transform
     * again.
     */
    var maxZoom = DEFAULT_MAX_ZOOM
        set(maxZoomLevel) {
            field = maxZoomLevel.coerceAtLeast(1f)
            if (zoomScale > field) {
                zoomScale = field
                updateTransform()
            }
        }

    internal var translationOffsetX = 0f
    internal var translationOffsetY = 0f

    private var lastTouchX = 0f
    private var lastTouchY = 0f
    internal var isScaling = false

    private var onZoomChangedListener: ((Boolean) -> Unit)? = null
    /**
     * Starts false to match the initial zoomScale of 1.
     */
    private var lastReportedZoomed: Boolean = false

    private val tapGestureDetector = GestureDetector(context, ZoomTapListener(this))

    internal var onSingleTapListener: (() -> Unit)? = null

    fun setOnSingleTapListener(listener: (() -> Unit)?) {
        onSingleTapListener = listener
    }

    fun setOnZoomChangedListener(listener: ((Boolean) -> Unit)?) {
        onZoomChangedListener = listener
        // Forced so the new listener hears the current state at once.
        notifyZoomChanged(force = true)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var handled = scaleGestureDetector.onTouchEvent(event)
        val tapHandled = tapGestureDetector.onTouchEvent(event)
        if (tapHandled) {
            super.performClick()
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A down event is claimed while zoomed so the drag's later moves reach this view.
                handled = handled || isZoomed()
                recordTouch(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Pans only with one finger and no pinch in progress. Raw screen coordinates are
                // used because the view's own translation moves as it pans, which would shift
                // view-local coordinates under the finger.
                if (!isScaling && isZoomed() && event.pointerCount <= 1) {
                    val deltaX = event.rawX - lastTouchX
                    val deltaY = event.rawY - lastTouchY
                    recordTouch(event)
                    translationOffsetX += deltaX
                    translationOffsetY += deltaY
                    updateTransform()
                    handled = true
                } else {
                    recordTouch(event)
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                recordTouch(event)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Picks the finger that stays and converts its local offset from pointer 0 into
                // screen pixels. With pointer 0 lifting at raw 500, local 100, the other finger at
                // local 300 and scale 2, the result is 500 + 200 × 2 = 900.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastTouchX = event.rawX + (event.getX(remaining) - event.getX(0)) * scaleX
                lastTouchY = event.rawY + (event.getY(remaining) - event.getY(0)) * scaleY
            }
            MotionEvent.ACTION_UP -> {
                handled = handled || isZoomed()
                isScaling = false
                recordTouch(event)
            }
            MotionEvent.ACTION_CANCEL -> {
                handled = handled || isZoomed()
                isScaling = false
                recordTouch(event)
            }
        }
        // Also true whenever zoomed, so the gesture stream stays with this view.
        return handled || tapHandled || super.onTouchEvent(event) || isZoomed()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        if (width > 0 && height > 0) {
            // The pivot is re-centred only when not zoomed, so a zoomed view keeps its focus
            // point.
            if (!isZoomed()) {
                pivotX = width / 2f
                pivotY = height / 2f
            }
            updateTransform()
        }
    }

    /**
     * Puts scale, offsets, pivot and touch tracking back to the unzoomed state and always notifies
     * the listener.
     */
    fun resetZoom() {
        zoomScale = 1f
        translationOffsetX = 0f
        translationOffsetY = 0f
        lastTouchX = 0f
        lastTouchY = 0f
        isScaling = false
        pivotX = width / 2f
        pivotY = height / 2f
        scaleX = 1f
        scaleY = 1f
        translationX = 0f
        translationY = 0f
        notifyZoomChanged(force = true)
    }

    fun isZoomed(): Boolean = zoomScale != 1f

    fun recordTouch(event: MotionEvent) {
        lastTouchX = event.rawX
        lastTouchY = event.rawY
    }

    // Clamps the pan offset so the scaled view never leaves its bounds, then applies scale and offset.
    fun updateTransform() {
        // For example, zoomScale 2, width 1000 and a centred pivot allow a pan of ±500 px; at 1x the limit is 0.
        val minTranslateX = -((zoomScale - 1f) * (width - pivotX)).coerceAtLeast(0f)
        // With the pivot at the left edge (0) at 2x and a width of 1000, the offset may range from
        // -1000 to 0.
        val maxTranslateX = ((zoomScale - 1f) * pivotX).coerceAtLeast(0f)
        val minTranslateY = -((zoomScale - 1f) * (height - pivotY)).coerceAtLeast(0f)
        val maxTranslateY = ((zoomScale - 1f) * pivotY).coerceAtLeast(0f)
        translationOffsetX = translationOffsetX.coerceIn(minTranslateX, maxTranslateX)
        translationOffsetY = translationOffsetY.coerceIn(minTranslateY, maxTranslateY)

        scaleX = zoomScale
        scaleY = zoomScale
        translationX = translationOffsetX
        translationY = translationOffsetY
        // Not forced, so the listener hears only the change between zoomed and not zoomed.
        notifyZoomChanged(force = false)
    }

    fun notifyZoomChanged(force: Boolean) {
        val zoomed = isZoomed()
        if (force || zoomed != lastReportedZoomed) {
            lastReportedZoomed = zoomed
            onZoomChangedListener?.invoke(zoomed)
        }
    }

    companion object {
        private const val DEFAULT_MAX_ZOOM = 4f
    }
}
