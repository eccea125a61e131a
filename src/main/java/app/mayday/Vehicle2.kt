/*
 * Holds a mutable vehicle record with descriptive fields, its dashcams and an optional local image
 * file. Every field except vehicle_id and alias may be null.
 */
package app.mayday

import java.io.File

data class Vehicle2(
    var vehicle_id: Int,
    var alias: String,
    var vehicle_make: String?,
    var vehicle_model: String?,
    var vehicle_type: String?,
    var reg_no: String?,
    var paired_at: String?,
    var status: String?,
    var image_url: String?,
    var color: String?,
    var year: String?,
    var dashcams: List<DashCamera>?,
    var image: File?,
) {
    /**
     * Lists the same fields as the data-class default, but labels the output "Vehicle" rather than
     * "Vehicle2". For example, a vehicle with id 3 prints as "Vehicle(vehicle_id=3, ...". Any
     * field added to the constructor will not appear here unless this string is updated too.
     */
    override fun toString(): String =
        "Vehicle(vehicle_id=$vehicle_id, alias=$alias, vehicle_make=$vehicle_make, vehicle_model=$vehicle_model" +
            ", vehicle_type=$vehicle_type, reg_no=$reg_no, paired_at=$paired_at, status=$status" +
            ", image_url=$image_url, color=$color, year=$year, dashcams=$dashcams, image=$image)"
}
