/*
 * Scales each ViewPager2 page by its offset from the current position, between half and full size.
 */
package com.gardatec.subscriptions.presentation

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ZoomPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        var position = position
        // Example: position 0 gives 1.0, ±0.5 gives 0.75 and ±1 gives 0.5, while ±2 returns to 1.0
        // because the result is not clamped.
        position = Math.abs(Math.abs(position) - 1)
        position = position / 2 + 0.5f
        page.scaleX = position
        page.scaleY = position
    }
}
