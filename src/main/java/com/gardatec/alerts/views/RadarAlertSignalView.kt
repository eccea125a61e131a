/*
 * Custom LinearLayout that shows a five-dot signal strength meter with an optional frequency
 * label. showSignal maps the raw strength to a level from 1 to 5 and swaps each dot's background
 * between a filled and an empty drawable. setColor tints all five dots and the label. The tint is
 * stored on each view rather than on a drawable, so it also applies to backgrounds that showSignal
 * sets later.
 */
package com.gardatec.alerts.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dortavio.feature.alerts.databinding.LayoutRadarAlertSignalBinding
import app.drawable.DrawableIds
import resources.StringRes

class RadarAlertSignalView(context: Context, attributeSet: AttributeSet): LinearLayout(context, attributeSet) {
  private val binding = LayoutRadarAlertSignalBinding.inflate(LayoutInflater.from(context), this, false)
  init {
    addView(binding.root)
  }

  /**
   * Show the view radar alert signal strength and frequency.
   *
   * @param strength Int
   * @param frequency String?
   */
  fun showSignal(strength: Int, frequency: String?) {
    binding.root.isVisible = true
    val tintBackground = ContextCompat.getDrawable(context, DrawableIds.tab_indicator_default)
    val noTintBackground = ContextCompat.getDrawable(context, DrawableIds.bg_empty_signal_cercle)
    binding.run {
      // Strength is split into buckets of six. For example, strength 10 falls in 7..12, which
      // gives level 2 and fills dots 1 and 2. Negative values and anything above 24 fall to else
      // and give level 5.
      val signalLevel = when (strength) {
        in 0..6 -> 1
        in 7..12 -> 2
        in 13..18 -> 3
        in 19..24 -> 4
        else -> 5
      }
      // imgSignal1's background is never changed here. Dots 2 to 5 are filled once the level
      // reaches their position.
      imgSignal2.background = if (signalLevel > 1) tintBackground else noTintBackground
      imgSignal3.background = if (signalLevel > 2) tintBackground else noTintBackground
      imgSignal4.background = if (signalLevel > 3) tintBackground else noTintBackground
      imgSignal5.background = if (signalLevel > 4) tintBackground else noTintBackground
      // A null frequency hides the label and leaves its old text in place.
      txtFrequency.isVisible = frequency != null
      // The label is the frequency text, a space, then the ghz string resource.
      frequency?.let { txtFrequency.text = "${frequency} ${context.getString(StringRes.ghz)}" }
    }
  }

  /**
   * Takes a color resource id, not a color value. It is resolved once, and the same tint goes to
   * all five dots and to the label's text color.
   */
  fun setColor(@ColorRes colorId: Int) {
    val color = ContextCompat.getColor(context, colorId)
    val tintList = ColorStateList.valueOf(color)
    binding.run {
      imgSignal1.backgroundTintList = tintList
      imgSignal2.backgroundTintList = tintList
      imgSignal3.backgroundTintList = tintList
      imgSignal4.backgroundTintList = tintList
      imgSignal5.backgroundTintList = tintList
      txtFrequency.setTextColor(color)
    }
  }
}
