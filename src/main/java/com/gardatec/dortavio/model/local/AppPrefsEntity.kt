/*
 * Room table app_prefs, holding one row of optional app settings per user id; Room can persist the
 * AuthResponse2 user column only through a registered type converter.
 */
package com.gardatec.dortavio.model.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.model.AuthResponse2

/**
 * Because userId is the primary key, inserting a second row with the same id conflicts, and the
 * result depends on the DAO's conflict strategy.
 */
@Entity(tableName = "app_prefs")
data class AppPrefsEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "subscription_warning_status")
    var subscriptionWarningStatus: Boolean? = null,
    @ColumnInfo(name = "cognito_id")
    var cognitoId: String? = null,
    @ColumnInfo(name = "user")
    var user: AuthResponse2? = null,
    @ColumnInfo(name = "is_onboard_run")
    var isOnBoardRun: Int? = null,
    @ColumnInfo(name = "default_camera_address")
    var defaultCameraAddress: String? = null,
    @ColumnInfo(name = "app_id")
    var appId: String? = null
)
