package com.gardatec.gallery.presentation.player

import android.view.ScaleGestureDetector

class ZoomScaleListener(
    private val owner: ZoomableTextureView
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Each pinch event multiplies the scale, then clamps it. For example 3.5 × 1.5 = 5.25 is
        // held at a maxZoom of 4.
        val updatedScale = (owner.zoomScale * detector.scaleFactor).coerceIn(1f, owner.maxZoom)
        // Moving the pivot at the shown scale shifts the content by (scale - 1) × the move, so the
        // pan offset takes that back and the content stays where it is.
        owner.translationOffsetX += (owner.zoomScale - 1f) * (detector.focusX - owner.pivotX)
        owner.translationOffsetY += (owner.zoomScale - 1f) * (detector.focusY - owner.pivotY)
        owner.zoomScale = updatedScale
        owner.pivotX = detector.focusX
        owner.pivotY = detector.focusY
        owner.updateTransform()
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        owner.isScaling = true
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        owner.isScaling = false
        // Ending a pinch at exactly 1x also clears any pan and re-centres the pivot.
        if (!owner.isZoomed()) {
            owner.resetZoom()
        }
    }
}
