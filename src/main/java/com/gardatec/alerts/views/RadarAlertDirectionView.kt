/*
 * Custom LinearLayout that shows one radar alert direction icon, tinted red when highlighted and
 * with the primary background color otherwise. The binding's layout is inflated once and attached
 * in init. Callers then use showDirection, which sets the tint, makes the root visible and picks
 * the icon in one pass.
 */
package com.gardatec.alerts.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import dortavio.feature.alerts.databinding.LayoutRadarAlertDirectionBinding
import resources.ColorIds
import app.drawable.DrawableIds
import com.gardatec.alerts.data.utils.RadarAlertDirection

class RadarAlertDirectionView(context: Context, attributeSet: AttributeSet): LinearLayout(context, attributeSet) {
  /**
   * Inflated with attachToParent false so that init can add the root to this view itself.
   */
  private val binding = LayoutRadarAlertDirectionBinding.inflate(LayoutInflater.from(context), this, false)
  /**
   * Despite the name, this holds the background_primary color, used as the tint when not
   * highlighted.
   */
  private val colorWhite = ContextCompat.getColor(context, ColorIds.background_primary)
  private val colorRed = ContextCompat.getColor(context, ColorIds.system_accent_red)
  init {
    addView(binding.root)
  }

  /**
   * Set the radar alert direction with color and visibility.
   *
   * @param direction RadarAlertDirection
   * @param highlight Boolean
   */
  fun showDirection(direction: RadarAlertDirection, highlight: Boolean) {
    // The tint is set on the ImageView itself, so it also applies to whichever image resource is
    // chosen below.
    binding.imgDirection.imageTintList = ColorStateList.valueOf(if (highlight) colorRed else colorWhite)
    binding.root.isVisible = true
    when (direction) {
      // Some directions share an icon: both no-arrow values show the radar icon, and both side up
      // and side down arrows show the front-to-rear icon.
      RadarAlertDirection.NO_ARROW_SUPPORTED, RadarAlertDirection.NO_ARROW1 -> binding.imgDirection.setImageResource(DrawableIds.alert_radar)
      RadarAlertDirection.FOUR_WAYS -> binding.imgDirection.setImageResource(DrawableIds.ic_alert_direction_all)
      RadarAlertDirection.UP_ARROW -> binding.imgDirection.setImageResource(DrawableIds.ic_alert_direction_up)
      RadarAlertDirection.DOWN_ARROW -> binding.imgDirection.setImageResource(DrawableIds.ic_alert_direction_down)
      RadarAlertDirection.SIDE_UP_ARROW, RadarAlertDirection.SIDE_DOWN_ARROW -> binding.imgDirection.setImageResource(DrawableIds.ic_alert_direction_side_front_to_rear)
      RadarAlertDirection.SIDE_ARROW -> binding.imgDirection.setImageResource(DrawableIds.ic_alert_direction_side_both)
    }
  }
}
