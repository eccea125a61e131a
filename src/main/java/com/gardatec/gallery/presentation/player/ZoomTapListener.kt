/*
 * Forwards each single tap on the zoomable view to its tap callback and reports the tap as
 * consumed.
 */
package com.gardatec.gallery.presentation.player

import android.view.GestureDetector
import android.view.MotionEvent

class ZoomTapListener(
    private val owner: ZoomableTextureView
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        owner.onSingleTapListener?.invoke()
        return true
    }
}
