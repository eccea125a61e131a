/*
 * Mutable vehicle record whose optional fields default to null or empty strings, while alias
 * defaults to User.
 */
package dortavio.feature.emergency.domain.model

import java.io.File

/**
 * The private dashcams list still counts in the generated equals, hashCode and toString.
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
    private var dashcams: List<DashCamera>? = null,

    var image: File? = null
)
