/*
 * Holds one vehicle's details as mutable fields with defaults, including its list of dash cameras
 * and an optional local image file.
 */
package dortavio.feature.emergency.data.remote.response

import java.io.File

/**
 * Every field has a default, so it can be built with no arguments; only vehicle_id and alias are
 * non-null, starting as 0 and "User".
 */
data class Vehicle(
    var vehicle_id: Int = 0,
    var alias: String = "User",
    var vehicle_make: String? = "",
    var vehicle_model: String? = "",
    var vehicle_type: String? = null,
    var reg_no: String? = null,
    var paired_at: String? = null,
    var status: String? = null,
    var image_url: String? = null,
    var color: String? = "",
    var year: String? = "",
    var dashcams: List<DashCamera>? = null,
    var image: File? = null
)
