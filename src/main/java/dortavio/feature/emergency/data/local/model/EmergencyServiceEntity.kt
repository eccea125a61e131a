/*
 * Room entity storing one version number per user_id, and the version column takes its property
 * name.
 */
package dortavio.feature.emergency.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "emergency_service")
data class EmergencyServiceEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userID: String,
    val version: Int
)
