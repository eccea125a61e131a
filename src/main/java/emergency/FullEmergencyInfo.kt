/*
 * Room result type that loads one emergency service row together with rows from four other tables
 * linked by user_id. The service columns are embedded, and for each relation Room runs another
 * query where entityColumn equals the parent's user_id. Each related field is nullable, so a user
 * with no row in a table gets null for it.
 */
package emergency

import androidx.room.Embedded
import androidx.room.Relation
import dortavio.feature.emergency.data.local.model.EmergencyContactEntity
import dortavio.feature.emergency.data.local.model.EmergencyInsuranceEntity
import dortavio.feature.emergency.data.local.model.EmergencyMyInfoEntity
import dortavio.feature.emergency.data.local.model.EmergencyServiceEntity
import dortavio.feature.emergency.data.local.model.UserSubscriptionsEntity

/**
 * The query that fills this class must select the user_id column, because every relation is keyed
 * on it.
 */
data class FullEmergencyInfo(
    @Embedded
    val emergencyService: EmergencyServiceEntity,

    @Relation(
        entity = EmergencyMyInfoEntity::class,
        parentColumn = "user_id",
        entityColumn = "user_id")
    val myInfo: EmergencyMyInfoEntity?,

    @Relation(
        entity = EmergencyContactEntity::class,
        parentColumn = "user_id",
        entityColumn = "user_id")
    val contact: EmergencyContactEntity?,

    @Relation(
        entity = EmergencyInsuranceEntity::class,
        parentColumn = "user_id",
        entityColumn = "user_id")
    val insurance: EmergencyInsuranceEntity?,

    @Relation(
        entity = UserSubscriptionsEntity::class,
        parentColumn = "user_id",
        entityColumn = "user_id")
    val subscriptions: UserSubscriptionsEntity?
)
