/*
 * Maps enabled and disabled to the string codes "01" and "00".
 */
package com.gardatec.dortavio.bluetooth

enum class BasicValues(val value: String) {
    ENABLED("01"),
    DISABLED("00")
}
