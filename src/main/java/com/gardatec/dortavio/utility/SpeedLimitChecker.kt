package com.gardatec.dortavio.utility

import android.content.Context
import com.gardatec.dortavio.appSettings.presentation.model.OverSpeedLimit
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import dortavio.core.common.utils.OverSpeedHolder
import app.navigation.UnitPreferences
import kotlin.math.roundToInt

class SpeedLimitChecker(context: Context) : OverSpeedHolder {
    private val helper = PreferencesHelper.getInstance(context)

    override val overSpeed: Int
        get() = getDisplayOverValue()

    /**
     * With OFF this is never over. Otherwise the excess must be strictly greater than the margin,
     * e.g. max 50 and margin 5: 55 is not over, 56 is.
     */
    override fun canPlayOverSpeed(value: Float, maxSpeed: Float): Boolean {
        val limit = helper.getSelectedOverSpeedLimit()
        return when (limit) {
            OverSpeedLimit.OFF -> false // Always "ok", no warnings
            else -> {
                val diff = value - maxSpeed
                diff > limit.overValue
            }
        }
    }

    fun getDisplayOverValue(): Int {
        val overValue = helper.getSelectedOverSpeedLimit().overValue
        // Converted from km/h to mph when metric units are not in use
        return if (overValue <= 0) overValue else if (UnitPreferences.isMetric()) overValue else (overValue*0.621371192).roundToInt()
    }
}
