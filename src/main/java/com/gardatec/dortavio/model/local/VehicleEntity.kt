package com.gardatec.dortavio.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * VehicleEntity
 *
 * Room entity representing a vehicle locally.
 */
@Entity(tableName = "vehicle")
data class VehicleEntity(

    @PrimaryKey
    @ColumnInfo(name = "vehicle_id")
    val vehicle_id: Int = 0,

    @ColumnInfo(name = "alias")
    val alias: String = "User",

    @ColumnInfo(name = "vehicle_make")
    val vehicleMake: String? = "",

    @ColumnInfo(name = "vehicle_model")
    val vehicleModel: String? = "",

    @ColumnInfo(name = "type")
    val type: String? = null,

    @ColumnInfo(name = "reg_no")
    val regNo: String? = null,

    @ColumnInfo(name = "paired_at")
    val pairedAt: String? = null,

    @ColumnInfo(name = "status")
    val status: String? = null,

    @ColumnInfo(name = "image_url")
    val imageUrl: String? = null,

    @ColumnInfo(name = "color")
    val color: String? = "",

    @ColumnInfo(name = "year")
    val year: String? = ""
)
