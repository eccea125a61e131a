package timeformat

/**
 * Represents a time in hexadecimal format.
 *
 * @property hexHours Hexadecimal string representing hours.
 * @property hexMinutes Hexadecimal string representing minutes.
 */
data class HexTime(
    val hexHours: String,
    val hexMinutes: String
) {
    /**
     * Hours come before minutes, with no separator between them.
     */
    fun toHexString() = "$hexHours" + "$hexMinutes"
}
