/*
 * Describes one stored alert row as a Room entity, so that Room can insert and read alerts in the
 * alerts_service table. Each property maps to the column named in its ColumnInfo annotation, which
 * sometimes differs from the property name (threadId is stored as threatid, threatLong as
 * threatLng), so raw SQL queries must use the column names.
 */
package com.gardatec.alerts.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The id defaults to 0 so that Room assigns the next key on insert. Only threadId, threadType and
 * isLockedOut must be non-null, and createdAt can be stored only through a registered Date type
 * converter.
 */
@Entity(tableName = "alerts_service")
data class AlertsEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") val alertId: Int = 0,
    @ColumnInfo(name = "threatid") val threadId: String,
    @ColumnInfo(name = "threat_type") val threadType: Int,
    @ColumnInfo(name = "thread_name") val threadName: String?,
    @ColumnInfo(name = "c1") val c1: Int?,
    @ColumnInfo(name = "threat_qualifier1") val threatQualifier1: Int?,
    @ColumnInfo(name = "threat_qualifier2") val threatQualifier2: Int?,
    @ColumnInfo(name = "frequency") val frequency: Int?,
    @ColumnInfo(name = "signalStrength") val signalStrength: Int?,
    @ColumnInfo(name = "threatLat") val threatLat: Double?,
    @ColumnInfo(name = "threatLng") val threatLong: Double?,
    @ColumnInfo(name = "bearing") val bearing: Double?,
    @ColumnInfo(name = "streetname") val streetName: String?,
    @ColumnInfo(name = "date_time") val dateTime: String?,
    @ColumnInfo(name = "ThreatLevelDecayTime") val threatLevelDecayTime: String?,
    @ColumnInfo(name = "username") val userName: String?,
    @ColumnInfo(name = "gmapthumbnail") val gmapthumbnail: String?,
    @ColumnInfo(name = "verificationtype") val verificationType: Int?,
    @ColumnInfo(name = "verificationsubtype") val verificationSubtype: Int?,
    @ColumnInfo(name = "modelname") val modelname: String?,
    @ColumnInfo(name = "serialnumber") val serialNumber: String?,
    @ColumnInfo(name = "threatIdString") val threatIdString: String?,
    @ColumnInfo(name = "created_at") val createdAt: Date?,
    @ColumnInfo(name = "is_verified") val isVerified: Boolean?,
    @ColumnInfo(name = "is_locked_out") val isLockedOut: Boolean,
)
