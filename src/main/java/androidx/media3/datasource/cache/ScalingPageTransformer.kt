package androidx.media3.datasource.cache

import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * Shared implementation of many single-method callbacks; [kind] selects which behaviour runs.
 * Only the page transformer (kind 16, the carousel's) is kept: the other kinds called obfuscated
 * library internals (see the README).
 */
class ScalingPageTransformer(
  @JvmField val kind: Int
) : ViewPager.PageTransformer {
  override fun transformPage(page: View, position: Float) {
    // Scale is 1.0 at position 0 and falls linearly to 0.5 at ±1. For example, position 0.5 gives
    // 0.5 / 2 + 0.5 = 0.75. Beyond ±1 it grows again and reaches 1.0 at ±2.
    val scale = Math.abs(Math.abs(position) - 1) / 2 + 0.5f
    page.setScaleX(scale)
    page.setScaleY(scale)
  }
}
