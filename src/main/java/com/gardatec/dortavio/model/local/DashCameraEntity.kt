/*
 * Room table dash_camera, with one row per camera keyed by a string id and tied to a vehicle
 * through vehicle_id. The foreign key means an inserted row must name an existing VehicleEntity,
 * and the vehicle_id index speeds lookups by vehicle and foreign-key checks.
 */
package com.gardatec.dortavio.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * With NO_ACTION, deleting a vehicle that still has cameras is rejected, so its cameras must be
 * deleted or moved first.
 */
@Entity(
    tableName = "dash_camera", indices = [Index(value = ["vehicle_id"])], foreignKeys = [ForeignKey(
        entity = VehicleEntity::class,
        parentColumns = ["vehicle_id"],
        childColumns = ["vehicle_id"],
        onDelete = ForeignKey.NO_ACTION
    )]
)
/**
 * vehicleId is a non-null Int, so every camera must reference a vehicle, while position falls back
 * to 0 when not given.
 */
data class DashCameraEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "vehicle_id")
    val vehicleId: Int,
    @ColumnInfo(name = "serialNo")
    val serialNo: String? = null,
    @ColumnInfo(name = "position")
    val position: Int = 0,
    @ColumnInfo(name = "alias")
    val alias: String? = null,
    @ColumnInfo(name = "status")
    val status: String? = null,
    @ColumnInfo(name = "token")
    val token: String? = null,
    @ColumnInfo(name = "deviceAddress")
    val deviceAddress: String? = null,
    @ColumnInfo(name = "attribute")
    val attribute: String? = null,
    @ColumnInfo(name = "dashCamModelName")
    val dashCamModelName: String? = null,
    @ColumnInfo(name = "model_name")
    val modelName: String? = null,
    @ColumnInfo(name = "deviceType")
    val deviceType: String? = null,
    @ColumnInfo(name = "icon_url")
    val iconUrl: String? = null
)
