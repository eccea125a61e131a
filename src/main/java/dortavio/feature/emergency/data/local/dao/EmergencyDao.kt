/*
 * Stores one user's emergency data in five tables and reads it back. The service table is watched
 * as a Flow of FullEmergencyInfo. Each save method inserts one entity and overwrites any row with
 * the same key. updateEmergencyInfo and deleteEmergencyInfo run those single-table calls one after
 * another.
 */
package dortavio.feature.emergency.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import dortavio.feature.emergency.data.local.model.EmergencyContactEntity
import dortavio.feature.emergency.data.local.model.EmergencyInsuranceEntity
import dortavio.feature.emergency.data.local.model.EmergencyMyInfoEntity
import dortavio.feature.emergency.data.local.model.EmergencyServiceEntity
import dortavio.feature.emergency.data.local.model.FullEmergencyInfo
import dortavio.feature.emergency.data.local.model.UserSubscriptionsEntity

@Dao
abstract class EmergencyDao {
    /**
     * Room re-emits whenever the queried table changes. The result is nullable so it can emit null
     * while the table is empty, and only one row is mapped if several exist.
     */
    @Transaction
    @Query("SELECT * FROM $EMERGENCY_SERVICE_TABLE")
    abstract fun fetchEmergencyService(): Flow<FullEmergencyInfo?>

    /**
     * REPLACE removes any row with a clashing primary key and inserts this one, so saving twice
     * with the same key leaves a single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveEmergencyService(emergencyServiceEntity: EmergencyServiceEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMyInfo(myInfo: EmergencyMyInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveEmergencyContact(contact: EmergencyContactEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveInsurance(insurance: EmergencyInsuranceEntity)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveSubscriptionInfo(subscriptions: UserSubscriptionsEntity)


    @Query("DELETE FROM $EMERGENCY_SERVICE_TABLE")
    abstract suspend fun deleteAllEmergencyService()

    @Query("DELETE FROM $EMERGENCY_MYINFO_TABLE")
    abstract suspend fun deleteAllMyInfo()

    @Query("DELETE FROM $EMERGENCY_CONTACT_TABLE")
    abstract suspend fun deleteContacts()

    @Query("DELETE FROM $EMERGENCY_INSURANCE_TABLE")
    abstract suspend fun deleteInsurances()

    @Query("DELETE FROM $USER_SUBSCRIPTION_TABLE")
    abstract suspend fun deleteSubscriptionInfo()


    /**
     * Saves the emergency information. The emergency service is always saved;
     * if any other component of the `fullEmergencyInfo` is null, the corresponding save operation will be skipped.
     *
     * @param fullEmergencyInfo The [FullEmergencyInfo] object containing the emergency data to be updated.
     */
    suspend fun updateEmergencyInfo(fullEmergencyInfo: FullEmergencyInfo) {
        // Null parts are skipped, not deleted. For example, an update whose contact is null leaves
        // any previously saved contact row in place.
        saveEmergencyService(fullEmergencyInfo.emergencyService)
        fullEmergencyInfo.myInfo?.let { saveMyInfo(it) }
        fullEmergencyInfo.contact?.let { saveEmergencyContact(it) }
        fullEmergencyInfo.insurance?.let { saveInsurance(it) }
        fullEmergencyInfo.subscriptions?.let{saveSubscriptionInfo(it)}
    }

    /**
     * Deletes all stored emergency information.
     */
    suspend fun deleteEmergencyInfo(){
        // Clears every row in all five tables, whatever their keys.
        deleteAllEmergencyService()
        deleteAllMyInfo()
        deleteContacts()
        deleteInsurances()
        deleteSubscriptionInfo()
    }
}
