/*
 * Room entity for one queued custom logging event, keyed by event_id; params holds serialized JSON
 * and userAid scopes rows per user.
 */
package com.dortavio.customLogging.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "custom_logging")
data class CustomLoggingEntity(
    @PrimaryKey @ColumnInfo(name = "event_id") val eventId: String,
    val userAid: String,
    val eventType: String,
    val eventValue: String,
    val eventDate: String,
    val params: String,
)
