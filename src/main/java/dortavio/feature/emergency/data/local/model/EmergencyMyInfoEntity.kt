/*
 * Room entity holding the user's own emergency profile, one row per user_id, where blood_type,
 * allergies and medications may stay NULL while the other columns are NOT NULL.
 */
package dortavio.feature.emergency.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property countryID is stored in column country_id.
 */
@Entity(tableName = "emergency_my_info")
data class EmergencyMyInfoEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userId: String,

    @ColumnInfo(name = "first_name")
    val firstName: String,

    @ColumnInfo(name = "last_name")
    val lastName: String,

    @ColumnInfo(name = "mobile")
    val mobile: String,

    @ColumnInfo(name = "country_id")
    val countryID: Int,

    @ColumnInfo(name = "email")
    val email: String,

    @ColumnInfo(name = "blood_type")
    val bloodType: String?,

    @ColumnInfo(name = "allergies")
    val allergies: String?,

    @ColumnInfo(name = "medications")
    val medications: String?
)
