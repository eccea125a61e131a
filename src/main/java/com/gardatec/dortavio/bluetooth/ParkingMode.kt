/*
 * Parking mode settings, each pairing a device string code with the string resource used to
 * display it.
 */
package com.gardatec.dortavio.bluetooth

import androidx.annotation.StringRes
import com.gardatec.dortavio.R

enum class ParkingMode(val value: String, @StringRes val valueString: Int) {
    OFF("00", R.string.off),
    ON("01", R.string.on),
    MINUTES_5("02", R.string.settings_minute_5),
    HIGH("03", R.string.settings_minute_10),
    ;

    companion object
}
