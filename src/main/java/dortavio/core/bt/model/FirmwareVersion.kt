/*
 * Holds a version string and splits out its first two dot-separated parts as integers, for example
 * "2.7.1" gives major 2 and minor 7.
 */
package dortavio.core.bt.model

import kotlin.collections.getOrNull
import kotlin.text.split
import kotlin.text.toIntOrNull

data class FirmwareVersion(
    val version: String,
    val type: VersionType,
    private val typeInt: Int
) {
    /**
     * A missing or non-numeric part becomes 0, so "abc" gives 0.
     */
    val majorVersion: Int
    get() = version.split(".").getOrNull(0)?.toIntOrNull() ?: 0

    val minorVersion: Int
    get() = version.split(".").getOrNull(1)?.toIntOrNull() ?: 0

}
