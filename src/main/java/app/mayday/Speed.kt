/*
 * Holds a speed as optional text value and unit strings.
 */
package app.mayday

data class Speed(
    var value: String?,
    var unit: String?,
)
