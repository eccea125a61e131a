/*
 * Holds a vehicle's alias, model, make, color and year as strings.
 */
package app.emergency2

data class VehicleDisplayable(
    val alias: String,
    val model: String,
    val make: String,
    val color: String,
    val year: String
)
