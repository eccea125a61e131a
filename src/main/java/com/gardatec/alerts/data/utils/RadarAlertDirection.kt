/*
 * Maps each direction byte code to an enum constant that carries its drawable, and toEnum turns a
 * raw byte back into its constant.
 */
package com.gardatec.alerts.data.utils

import dortavio.feature.alerts.R

enum class RadarAlertDirection(val byteVal: Byte, val imageRes: Int) {

    /**
     * Codes 7 and 0 share the radar drawable, and codes 3 and 4 share the front-to-rear drawable.
     */
    NO_ARROW_SUPPORTED((7).toByte(), R.drawable.alert_radar),
    NO_ARROW1((0).toByte(), R.drawable.alert_radar),
    FOUR_WAYS((6).toByte(), R.drawable.ic_alert_direction_all),
    UP_ARROW((1).toByte(), R.drawable.ic_alert_direction_up),
    DOWN_ARROW((2).toByte(), R.drawable.ic_alert_direction_down),
    SIDE_UP_ARROW((3).toByte(), R.drawable.ic_alert_direction_side_front_to_rear),
    SIDE_DOWN_ARROW((4).toByte(), R.drawable.ic_alert_direction_side_front_to_rear),
    SIDE_ARROW((5).toByte(), R.drawable.ic_alert_direction_side_both);

    companion object {
        /**
         * Does a linear scan; every byte value is unique, so the first match is the only one. A
         * byte with no constant, such as 8, returns null.
         */
        fun toEnum(byteValue: Byte): RadarAlertDirection? {
            for (e in values()) {
                if (e.byteVal == byteValue) return e
            }
            return null
        }
    }
}
