/*
 * Night vision modes, each with a device string code and a display label resource.
 */
package com.gardatec.dortavio.bluetooth

import androidx.annotation.StringRes
import com.gardatec.dortavio.R

enum class NightVisionValues(val value: String, @StringRes val valueString: Int) {
    OFF("00", R.string.off),
    ON("01", R.string.on),
    AUTO("02", R.string.auto),
    ;

    companion object {
        /**
         * Returns null for a null or unknown code, such as "03".
         */
        fun toEnum(value: String?): NightVisionValues? = entries.firstOrNull { it.value == value }
    }
}
