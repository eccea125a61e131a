package timeformat

/**
 * Represents a date in hexadecimal format.
 *
 * Each component (year, month, day) is stored as a hexadecimal string:
 * - [hexYear]: 2 bytes
 * - [hexMonth]
 * - [hexDay]
 *
 * Use [toCompactHex] to get month, day and the year in little-endian byte order as one string.
 */
data class HexDate(
    val hexYear: String,
    val hexMonth: String,
    val hexDay: String
) {
    /**
     * The two year bytes are swapped, so "ABCD" gives "CDAB". Month "01" and day "02" then give
     * "0102CDAB". hexYear needs at least four characters or substring throws.
     */
    fun toCompactHex(): String = "$hexMonth" + "$hexDay" + hexYear.substring(2, 4) + hexYear.substring(0, 2)
}
