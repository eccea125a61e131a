/*
 * Returns the ParkingMode whose value matches the string, otherwise null.
 */
package com.gardatec.dortavio.bluetooth

fun ParkingMode.Companion.fromValue(value: String): ParkingMode? {
    return ParkingMode.values().find { it.value == value }
}
