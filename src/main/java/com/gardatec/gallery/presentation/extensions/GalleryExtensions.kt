/*
 * Orientation helpers for the video screen. A button flips between user-landscape and
 * user-portrait by walking the context chain to its hosting Activity.
 */
package com.gardatec.gallery.presentation.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.widget.ImageView
import dortavio.feature.gallery.R

fun ImageView.initFullScreenButton() {
    val context = this.context
    // The icon is picked once, at setup. Portrait shows enter-full-screen; any other orientation
    // shows exit.
    val icon = if (context.isPortrait()) R.drawable.ic_video_full_screen else R.drawable.ic_video_full_screen_exit
    setImageResource(icon)
    setOnClickListener {
        // Toggle between landscape and portrait
        val screenOrientation = if (context.isPortrait())
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        // If no Activity is found in the wrapper chain, this is null and the click changes
        // nothing.
        context.findActivity()?.requestedOrientation = screenOrientation
    }
}

fun Context.isPortrait() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Recursively unwraps ContextWrapper layers until an Activity or a plain Context is reached.
 */
private fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
