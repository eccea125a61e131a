package com.gardatec.dortavio.viewmodel.setting_new

import java.math.BigInteger

/**
 * Helper functions to map internal setting values to human-readable strings for logging/diagnostics.
 */

internal fun String.asOnOffAuto(): String = when (this) {
    "00" -> "Off"
    "01" -> "On"
    "02" -> "Auto"
    else -> this
}

/**
 * Translate features flag enable
 */
internal fun String.asFeatureEnables(features: Array<String>): String {
    // Reversed so index c is bit c from the least significant: "06" gives "011", naming
    // features[1] and features[2]. Empty or non-hex input throws NumberFormatException.
    val bitString = StringBuilder(BigInteger(this, 16).toString(2)).reverse().toString()
    val featureBuilder = StringBuilder()
    for(c in bitString.indices) {
        if(bitString[c] == '1') {
            if(featureBuilder.isNotEmpty()) {
                featureBuilder.append(", ")
            }
            if(c < features.size) {
                featureBuilder.append(features[c])
            }
        }
    }
    return featureBuilder.toString()
}
