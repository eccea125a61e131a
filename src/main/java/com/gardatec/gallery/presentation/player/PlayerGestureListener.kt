package com.gardatec.gallery.presentation.player

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Intercepts single-tap gestures to show or hide the playback controls.
 */
class PlayerGestureListener(private val player: LiveViewPlayer) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // A controls view with no parent is not on screen, so the tap is left unconsumed.
        val isDetached = player.controlsBinding.root.parent == null

        return if (isDetached) false else {
            player.toggleControls()

            true
        }
    }

}
