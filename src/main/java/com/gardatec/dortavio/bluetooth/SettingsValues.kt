/*
 * Turns a camera exposure code string into the signed text shown for that setting, one sentence's
 * worth of logic with no state.
 */
package com.gardatec.dortavio.bluetooth

/**
 * Maps an exposure code to its display value, or an empty string for unknown codes
 */
fun getExposureValues(value: String): String {
    // Matching is exact and case-sensitive, so "0a" or "6" falls through to the empty string; the
    // known codes "00" through "0C" climb from "-2.0" to "+2.0", with "06" giving "0.0".
    return when (value) {
        "00" -> {
            "-2.0"
        }

        "01" -> {
            "-1.7"
        }

        "02" -> {
            "-1.3"
        }

        "03" -> {
            "-1.0"
        }

        "04" -> {
            "-0.7"
        }

        "05" -> {
            "-0.3"
        }

        "06" -> {
            "0.0"
        }

        "07" -> {
            "+0.3"
        }

        "08" -> {
            "+0.7"
        }

        "09" -> {
            "+1.0"
        }

        "0A" -> {
            "+1.3"
        }

        "0B" -> {
            "+1.7"
        }

        "0C" -> {
            "+2.0"
        }

        else -> {
            ""
        }
    }
}
