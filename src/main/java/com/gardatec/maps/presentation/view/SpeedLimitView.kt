/*
 * Shows the current speed beside a speed-limit sign inside a card, turning red when the speed
 * exceeds the limit. updateSpeeds rewrites every visual part on each call: units, both numbers,
 * over-limit colors, and the US or non-US sign's background, padding and height. setSpeedLimit
 * only replaces the limit text, and the next updateSpeeds overwrites it. Strings come from
 * appResources, while colors, drawables and dp conversion use context.
 */
package com.gardatec.maps.presentation.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import dortavio.feature.maps.databinding.LayoutSpeedLimitBinding
import app.resources7.AppColors
import app.resources7.DrawableIds
import app.resources7.StringResources
import app.navigation.UnitPreferences.dpToPx
import kotlin.math.roundToInt

class SpeedLimitView(
    context: Context,
    attributeSet: AttributeSet?
) : CardView(context, attributeSet) {

    /**
     * A new value relabels the sign at once. The units text picks it up only on the next
     * updateSpeeds. The initializer does not run this setter.
     */
    var appResources : Resources = context.resources
        set(value) {
            field = value
            binding.lblSpeedLimit.text = value.getString(StringResources.map_speed_limit)
        }
    /**
     * The layout is inflated without attaching it, so init must add its root to this card.
     */
    private val binding: LayoutSpeedLimitBinding = LayoutSpeedLimitBinding.inflate(LayoutInflater.from(context), this, false)

    // Colors & drawables for the normal and over-limit states
    private val colorWhite = ContextCompat.getColor(context, AppColors.background_primary)
    private val colorRed = ContextCompat.getColor(context, AppColors.system_accent_red)
    private val colorBlack = ContextCompat.getColor(context, AppColors.label_primary)
    private val usaSpeedLayout = ContextCompat.getDrawable(context, DrawableIds.bg_speed_limit)
    private val nonUsaSpeedLayout = ContextCompat.getDrawable(context, DrawableIds.bg_circle_speed_limit)

    init {
        addView(binding.root)

        binding.tvSpeed.text = TEXT_NO_DATA
        binding.tvSpeedLimit.text = TEXT_NO_DATA
    }

    fun updateSpeeds(speed: Float?, speedLimit: Float?, isMph: Boolean, isUsa: Boolean) {
        // A null speed counts as 0 and a null limit never counts as exceeded. Equal values are not
        // over the limit. For example, speed 51 with limit 50 gives red, and 50 with 50 gives
        // white.
        val backgroundColor = if (speedLimit != null && (speed ?: 0F) > speedLimit) {
            colorRed
        } else {
            colorWhite
        }

        binding.tvSpeedUnits.text = if (isMph) {
            appResources.getString(StringResources.mph)
        } else {
            appResources.getString(StringResources.kph)
        }
        // The speed is truncated but the limit is rounded. For example, 49.9 shows "49" and a 49.5
        // limit shows "50".
        binding.tvSpeed.text = speed?.toInt()?.toString() ?: TEXT_NO_DATA
        binding.tvSpeedLimit.text = speedLimit?.roundToInt()?.toString() ?: TEXT_NO_DATA
        // The text colors use the same over-limit test as the background, so the text is white on
        // red and black on white.
        binding.tvSpeed.setTextColor(if ((speedLimit != null) && ((speed ?: 0F) > speedLimit)) { colorWhite } else { colorBlack })
        binding.tvSpeedUnits.setTextColor(
            if ((speedLimit != null) &&
                ((speed ?: 0F) > speedLimit)
            ) { colorWhite } else { colorBlack }
        )
        binding.lblSpeedLimit.visibility = if (isUsa) View.VISIBLE else View.GONE
        binding.layoutSpeedLimit.background = if (isUsa) { usaSpeedLayout } else { nonUsaSpeedLayout }
        binding.layoutCurrentSpeed.setBackgroundColor(backgroundColor)
        // Left and right get 7 dp for US or 10 dp otherwise. Top and bottom get
        // HORIZONTAL_PADDING's 2 dp. dpToPx converts each value.
        binding.layoutSpeedLimit.setPadding(
            dpToPx(if (isUsa) { PADDING_USA_SPEED } else { PADDING_NON_USA_SPEED }, context),
            dpToPx(HORIZONTAL_PADDING, context),
            dpToPx(if (isUsa) { PADDING_USA_SPEED } else { PADDING_NON_USA_SPEED }, context),
            dpToPx(HORIZONTAL_PADDING, context)
        )

        // New params replace the old ones on every call. Width always wraps, and height wraps for
        // US but fills the parent otherwise.
        binding.layoutSpeedLimit.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            if (isUsa) { ViewGroup.LayoutParams.WRAP_CONTENT } else { ViewGroup.LayoutParams.MATCH_PARENT}
        )
    }

    /** Shows the given text as the limit; the car screen sets it from the location's speed limit. */
    fun setSpeedLimit(speedLimit: String) {
        // This sets neither colors nor layout, so the over-limit styling still reflects the last
        // updateSpeeds.
        binding.tvSpeedLimit.text = speedLimit
    }

    companion object {
        private const val PADDING_USA_SPEED = 7F
        private const val PADDING_NON_USA_SPEED = 10F
        private const val HORIZONTAL_PADDING = 2F
        /**
         * Shown from init until real values arrive, and again whenever updateSpeeds receives a
         * null speed or limit.
         */
        private const val TEXT_NO_DATA = " -- "
    }
}
