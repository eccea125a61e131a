/*
 * Maps overspeed enabled and disabled to the codes "2D" and "00".
 */
package com.gardatec.dortavio.bluetooth

enum class OverSpeedValues(val value: String) {
    ENABLED("2D"),
    DISABLED("00")
}
