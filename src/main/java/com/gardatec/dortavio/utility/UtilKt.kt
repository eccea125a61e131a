@file:JvmName("UtilKt")

package com.gardatec.dortavio.utility

/**
 * Converts an integer to a hex package
 * @receiver Int The integer value to be converted
 * @return The hex value as a string
 */
fun Int.toHexPackage(): String = this.toString(Util.RADIX_HEX).padStart(Util.PADDING_LENGTH, Util.PADDING_CHAR)
