/*
 * Room entity holding one emergency contact per user: user_id is the primary key, so each user has
 * at most one row, and Room stores the two Boolean flags as INTEGER 0 or 1.
 */
package dortavio.feature.emergency.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "emergency_contact")
data class EmergencyContactEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userId: String,

    @ColumnInfo(name = "first_name")
    val firstName: String,

    @ColumnInfo(name = "last_name")
    val lastName: String,

    @ColumnInfo(name = "country_id")
    val countryId: Int,

    @ColumnInfo(name = "mobile")
    val mobile: String,

    @ColumnInfo(name = "email")
    val email: String,

    @ColumnInfo(name = "sms_trigger")
    val smsTrigger: Boolean,

    @ColumnInfo(name = "email_trigger")
    val emailTrigger: Boolean
)
