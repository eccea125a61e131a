/*
 * Reads the user's selected over-speed tolerance from preferences on every call. `overSpeed`
 * rescales the stored value when imperial units are off. `canPlayOverSpeed` compares against the
 * unscaled stored value.
 */
package com.gardatec.dortavio.utility

import android.content.Context
import com.gardatec.maps.presentation.utils.MapUtils
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.dortavio.appSettings.presentation.model.OverSpeedLimit
import javax.inject.Inject
import kotlin.math.roundToInt
import dortavio.core.common.utils.OverSpeedHolder

class OverSpeedHolderImpl @Inject constructor(context: Context) : OverSpeedHolder {

	private val helper : PreferencesHelper = PreferencesHelper.getInstance(context)

	override val overSpeed: Int get() {
		var overSpeedLimit = helper.getSelectedOverSpeedLimit().overValue
		if (overSpeedLimit > 0 && !MapUtils.isImperialUnits()) {
			// The value is scaled by 0.621371192 and rounded, so a stored 10 becomes 6 (from
			// 6.21). Zero and negative values skip this step.
			overSpeedLimit = (overSpeedLimit * 0.621371192).roundToInt()
		}
		return overSpeedLimit
	}

	override fun canPlayOverSpeed(speed: Float, limit: Float): Boolean {
		val speedDifference = speed - limit
		return when (val selectedOverSpeedLimit = helper.getSelectedOverSpeedLimit()) {
			// OFF never plays. Otherwise the check is strict: at speed 60 with limit 50 and
			// overValue 10, the difference is 10, which is not greater, so the result is false.
			OverSpeedLimit.OFF -> false
			else -> speedDifference > selectedOverSpeedLimit.overValue
		}
	}

}
