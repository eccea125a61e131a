/*
 * Parcelable model of a vehicle with its dashcams and an optional local image file. Every property
 * is a mutable var with a default, so the no-argument primary constructor can build an empty
 * vehicle that the secondary constructor then fills from form-style fields. descriptionDisplay
 * builds one display line from four of the properties. equals and hashCode are written out by hand
 * over the same thirteen properties.
 */
package com.gardatec.dortavio.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import java.io.File
import java.util.Objects

@Parcelize
@Keep
data class Vehicle(
    var vehicle_id: Int = 0,
    var alias: String = "User",
    var vehicle_make: String? = "",
    var vehicle_model: String? = "",
    var type: String? = null,
    var reg_no: String? = null,
    var paired_at: String? = null,
    var status: String? = null,
    var image_url: String? = null,
    var color: String? ="",
    var year: String? ="",
    var dashcams: MutableList<DashCamera> = ArrayList(),

    var image: File?=null
) : Parcelable {

    /**
     * Null parts become empty, the parts are joined with single spaces, and only the outer spaces
     * and control characters are trimmed; make "Ford", model null, color "Red", year "" gives
     * "Ford  Red" with two inner spaces.
     */
    val descriptionDisplay: String
        get() = "${vehicle_make.orEmpty()} ${vehicle_model.orEmpty()} ${color.orEmpty()} ${year.orEmpty()}".trim { it <= ' ' }

    /**
     * Delegates to the all-defaults primary constructor and then assigns fields, so vehicle_id
     * stays 0 and paired_at, status and image_url stay null.
     */
    constructor(
        reg_no: String?,
        vehicle_model: String?,
        vehicle_make: String?,
        type: String?,
        alias: String,
        color: String?,
        year: String?,
        dashcams: MutableList<DashCamera>,
        image: File?
    ): this(){
        this.reg_no = reg_no
        this.vehicle_model = vehicle_model
        this.vehicle_make = vehicle_make
        this.type = type
        this.alias = alias
        this.color = color
        this.year = year
        this.image = image
        this.dashcams = dashcams
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes any other class unequal, even a subclass.
        if (javaClass != other?.javaClass) return false

        other as Vehicle

        if (vehicle_id != other.vehicle_id) return false
        if (alias != other.alias) return false
        if (vehicle_make != other.vehicle_make) return false
        if (vehicle_model != other.vehicle_model) return false
        if (type != other.type) return false
        if (reg_no != other.reg_no) return false
        if (paired_at != other.paired_at) return false
        if (status != other.status) return false
        if (image_url != other.image_url) return false
        if (color != other.color) return false
        if (year != other.year) return false
        // List equality, so both element order and DashCamera equality count.
        if (dashcams != other.dashcams) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal vehicles get equal hash codes.
        return Objects.hash(vehicle_id, alias, vehicle_make, vehicle_model, type, reg_no, paired_at, status, image_url,
            color, year, dashcams, image)
    }

}
