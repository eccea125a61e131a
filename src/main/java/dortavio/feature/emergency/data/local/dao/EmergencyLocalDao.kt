/*
 * Room DAO that keeps one bundled FullEmergencyInfo across the emergency tables: insertAll upserts
 * the service row plus whichever optional parts are present, clearAll empties every table, and
 * observeEmergencyData streams the assembled bundle back. Both write methods run inside a single
 * transaction, so a failure partway rolls back the whole batch instead of leaving some tables
 * changed.
 */
package dortavio.feature.emergency.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import dortavio.feature.emergency.data.local.model.EmergencyContactEntity
import dortavio.feature.emergency.data.local.model.EmergencyInsuranceEntity
import dortavio.feature.emergency.data.local.model.EmergencyMyInfoEntity
import dortavio.feature.emergency.data.local.model.EmergencyServiceEntity
import dortavio.feature.emergency.data.local.model.UserSubscriptionsEntity
import emergency.FullEmergencyInfo

@Dao
abstract class EmergencyLocalDao {
    /**
     * Only the first row is observed, so the table is expected to hold a single service
     * record. The Flow emits again whenever the observed tables change.
     */
    @Transaction
    @Query("SELECT * FROM emergency_service LIMIT 1")
    abstract fun observeEmergencyData(): Flow<FullEmergencyInfo>

    /**
     * Deletes all five tables in one transaction, so observers never see a half-cleared state.
     */
    @Transaction
    open suspend fun clearAll() {
        deleteInsurance()
        deleteSubscriptions()
        deleteServices()
        deleteMyInfo()
        deleteContacts()
    }

    @Query("DELETE FROM EMERGENCY_CONTACT")
    protected abstract suspend fun deleteContacts()

    @Query("DELETE FROM emergency_service")
    protected abstract suspend fun deleteServices()

    @Query("DELETE FROM EMERGENCY_MY_INFO")
    protected abstract suspend fun deleteMyInfo()

    @Query("DELETE FROM USER_SUBSCRIPTION")
    protected abstract suspend fun deleteSubscriptions()

    @Query("DELETE FROM EMERGENCY_INSURANCE")
    protected abstract suspend fun deleteInsurance()

    @Upsert
    abstract suspend fun insertService(service: EmergencyServiceEntity)

    @Upsert
    protected abstract suspend fun insertMyInfo(info: EmergencyMyInfoEntity)

    @Upsert
    protected abstract suspend fun insertContact(contact: EmergencyContactEntity)

    @Upsert
    protected abstract suspend fun insertInsurance(insurance: EmergencyInsuranceEntity)

    @Upsert
    protected abstract suspend fun insertSubscriptions(subscriptions: UserSubscriptionsEntity)

    @Transaction
    open suspend fun insertAll(data: FullEmergencyInfo) {
        // The service row is written first and always; it is the row that observeEmergencyData
        // reads.
        insertService(data.emergencyService)

        // Null optional parts are skipped, not deleted, so an earlier row for that table stays in
        // place; call clearAll first for a full replace.
        data.myInfo?.let { insertMyInfo(it) }
        data.contact?.let { insertContact(it) }
        data.insurance?.let { insertInsurance(it) }
        data.subscriptions?.let { insertSubscriptions(it) }
    }
}
