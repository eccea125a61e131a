/*
 * Vehicle description for display, in which every field defaults to an empty string.
 */
package dortavio.feature.emergency.presentation.model

data class VehicleDisplayable(
    val alias: String = "",
    val model: String = "",
    val make: String = "",
    val color: String = "",
    val year: String = ""
)
