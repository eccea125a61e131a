/*
 * Pairs a distance with its unit name and derives an abbreviation, which is empty for unknown
 * names.
 */
package app.mapui.result

data class DistanceFormatData(val distance: Double, val name: String) {
    val shortName: String = when (name) {
        "meters" -> "m"
        "feet" -> "ft"
        "miles" -> "mi"
        "kilometers" -> "km"
        else -> ""
    }
}
