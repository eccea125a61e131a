package com.gardatec.gallery.presentation.player

import android.view.ScaleGestureDetector

class ZoomScaleListener(
    private val owner: ZoomableTextureView
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Each pinch event multiplies the scale, then clamps it. For example 3.5 × 1.5 = 5.25 is
        // held at a maxZoom of 4.
        val updatedScale = (owner.zoomScale * detector.scaleFactor).coerceIn(1f, owner.maxZoom)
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
