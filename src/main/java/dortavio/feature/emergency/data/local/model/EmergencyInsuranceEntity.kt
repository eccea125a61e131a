/*
 * Room entity keeping one insurance record per user under the user_id primary key, and its
 * non-null properties become NOT NULL columns.
 */
package dortavio.feature.emergency.data.local.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The flags run email then SMS, the reverse of the contact entity, so positional constructor
 * arguments must follow this order.
 */
@Entity(tableName = "emergency_insurance")
data class EmergencyInsuranceEntity(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val userId: String,

    @ColumnInfo(name = "insurance_carrier")
    val insuranceCarrier: String,

    @ColumnInfo(name = "insurance_Email")
    val insuranceEmail: String,

    @ColumnInfo(name = "insurance_mobile")
    val insuranceMobile: String,

    @ColumnInfo(name = "country_id")
    val countryId: Int,

    @ColumnInfo(name = "policy_number")
    val policyNumber: String,

    @ColumnInfo(name = "email_trigger")
    val emailTrigger: Boolean,

    @ColumnInfo(name = "sms_trigger")
    val smsTrigger: Boolean
)
