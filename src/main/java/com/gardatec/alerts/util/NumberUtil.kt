/*
 * Rounds a Double to seven decimal places, half-up, through BigDecimal. NaN or infinite input
 * throws NumberFormatException.
 */
package com.gardatec.alerts.util

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.to7DecimalFloat(): Float {
    return BigDecimal(this).setScale(7, RoundingMode.HALF_UP).toFloat()
}

fun Double.to7DecimalDouble(): Double {
    return BigDecimal(this).setScale(7, RoundingMode.HALF_UP).toDouble()
}

/**
 * For example, 2.0 gives "2.0000000".
 */
fun Double.to7DecimalString(): String {
    return BigDecimal(this).setScale(7, RoundingMode.HALF_UP).toString()
}
