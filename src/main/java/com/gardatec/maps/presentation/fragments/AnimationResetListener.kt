/*
 * Both the end and the cancel callbacks reset the fragment's animation state and then release its
 * animator. Repeat and start events are ignored.
 */
package com.gardatec.maps.presentation.fragments

import android.animation.Animator

class AnimationResetListener(private val fragment: MapboxMapFragment) : Animator.AnimatorListener {

    /**
     * With ValueAnimator, cancel() also fires onAnimationEnd afterwards, so the reset and release
     * pair runs twice.
     */
    override fun onAnimationCancel(animation: Animator) {
        fragment.resetAnimation()
        fragment.releaseAnimator()
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.resetAnimation()
        fragment.releaseAnimator()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
