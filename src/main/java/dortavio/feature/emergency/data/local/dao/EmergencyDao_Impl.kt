/*
 * Persists emergency data in a Room database and reads it back as one combined record. Five save
 * methods each insert one entity inside a write transaction. Five delete methods each clear a
 * whole table through the shared execute helper. The single read method takes the first
 * emergency_service row and looks up the my-info, contact, insurance and subscription rows that
 * carry the same user_id, using four IN-query helpers that fill maps keyed by user_id. The result
 * is a Flow that is re-queried whenever any of the five watched tables changes, and a missing
 * related row shows up as null in the emitted record.
 */
package dortavio.feature.emergency.data.local.dao

import app.db.adapters.EntityInserter

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import dortavio.feature.emergency.data.local.model.FullEmergencyInfo

import com.gardatec.dortavio.db.AppDataBase
import com.gardatec.dortavio.db.LocalDateTimeConverter

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

import dortavio.feature.emergency.data.local.model.EmergencyContactEntity
import dortavio.feature.emergency.data.local.model.EmergencyInsuranceEntity
import dortavio.feature.emergency.data.local.model.EmergencyMyInfoEntity
import dortavio.feature.emergency.data.local.model.EmergencyServiceEntity
import dortavio.feature.emergency.data.local.model.UserSubscriptionsEntity

/**
 * Implements EmergencyDao on an AppDataBase. Every operation goes through the stored RoomDatabase
 * and the per-entity insert adapters assigned in init.
 */
@Suppress("RedundantVisibilityModifier", "USELESS_CAST", "UNCHECKED_CAST", "LocalVariableName")
public class EmergencyDao_Impl constructor(database: AppDataBase) : EmergencyDao() {
  /**
   * Shared by every save, delete and fetch. Each call hands it to performSuspending or createFlow,
   * which supply the connection.
   */
  private val db: RoomDatabase

  /**
   * There is one insert adapter per entity type. Each is assigned once in init and used only
   * through the companion helpers.
   */
  private val insertAdapterOfEmergencyServiceEntity: EntityInsertAdapter<EmergencyServiceEntity>

  private val insertAdapterOfEmergencyContactEntity: EntityInsertAdapter<EmergencyContactEntity>

  private val insertAdapterOfEmergencyMyInfoEntity: EntityInsertAdapter<EmergencyMyInfoEntity>

  private val insertAdapterOfEmergencyInsuranceEntity:
      EntityInsertAdapter<EmergencyInsuranceEntity>

  private val insertAdapterOfUserSubscriptionsEntity:
      EntityInsertAdapter<UserSubscriptionsEntity>

  init {
    this.db = database
    // Each adapter is an EntityInserter cast to the entity-specific adapter type. The constructor
    // argument differs per entity and is passed through as it stands.
    this.insertAdapterOfEmergencyServiceEntity = EntityInserter(6) as EntityInsertAdapter<EmergencyServiceEntity>
    this.insertAdapterOfEmergencyContactEntity = EntityInserter(7) as EntityInsertAdapter<EmergencyContactEntity>
    this.insertAdapterOfEmergencyMyInfoEntity = EntityInserter(8) as EntityInsertAdapter<EmergencyMyInfoEntity>
    this.insertAdapterOfEmergencyInsuranceEntity = EntityInserter(9) as EntityInsertAdapter<EmergencyInsuranceEntity>
    this.insertAdapterOfUserSubscriptionsEntity = EntityInserter(10) as EntityInsertAdapter<UserSubscriptionsEntity>
  }

  /**
   * The helpers take the DAO explicitly, so the save lambdas can pass the connection Room
   * supplies. They return Unit, so each save method's expression body also resolves to Unit.
   */
  public companion object {
    // Each helper runs the matching insert adapter on the given connection.
    @JvmStatic
    public fun runInsertSubscriptions(dao: EmergencyDao_Impl, entity: UserSubscriptionsEntity, connection: SQLiteConnection): Unit {
      dao.insertAdapterOfUserSubscriptionsEntity.insert(connection, entity)
      return Unit
    }

    @JvmStatic
    public fun runInsertContact(dao: EmergencyDao_Impl, entity: EmergencyContactEntity, connection: SQLiteConnection): Unit {
      dao.insertAdapterOfEmergencyContactEntity.insert(connection, entity)
      return Unit
    }

    @JvmStatic
    public fun runInsertMyInfo(dao: EmergencyDao_Impl, entity: EmergencyMyInfoEntity, connection: SQLiteConnection): Unit {
      dao.insertAdapterOfEmergencyMyInfoEntity.insert(connection, entity)
      return Unit
    }

    @JvmStatic
    public fun runInsertInsurance(dao: EmergencyDao_Impl, entity: EmergencyInsuranceEntity, connection: SQLiteConnection): Unit {
      dao.insertAdapterOfEmergencyInsuranceEntity.insert(connection, entity)
      return Unit
    }

    @JvmStatic
    public fun runInsertService(dao: EmergencyDao_Impl, entity: EmergencyServiceEntity, connection: SQLiteConnection): Unit {
      dao.insertAdapterOfEmergencyServiceEntity.insert(connection, entity)
      return Unit
    }
  }

  /**
   * Runs the insert in a write transaction on a connection from performSuspending (read-only
   * false, in-transaction true). Whether an existing row is replaced or rejected is decided by the
   * adapter, not here.
   */
  public override suspend fun saveEmergencyService(emergencyServiceEntity: EmergencyServiceEntity) = performSuspending(db, false, true) { runInsertService(this, emergencyServiceEntity, it) }

  public override suspend fun saveEmergencyContact(contact: EmergencyContactEntity) = performSuspending(db, false, true) { runInsertContact(this, contact, it) }

  public override suspend fun saveMyInfo(myInfo: EmergencyMyInfoEntity) = performSuspending(db, false, true) { runInsertMyInfo(this, myInfo, it) }

  public override suspend fun saveInsurance(insurance: EmergencyInsuranceEntity) = performSuspending(db, false, true) { runInsertInsurance(this, insurance, it) }

  /**
   * Uses the same write path as the other saves. A subscription row only appears in
   * fetchEmergencyService when its user_id matches the first emergency_service row.
   */
  public override suspend fun saveSubscriptionInfo(subscriptions: UserSubscriptionsEntity) = performSuspending(db, false, true) { runInsertSubscriptions(this, subscriptions, it) }

  /**
   * Each delete clears its entire table, since there is no WHERE clause. Because
   * fetchEmergencyService watches these tables, an active flow re-emits after any of these
   * deletes.
   */
  public override suspend fun deleteAllEmergencyService() = execute("DELETE FROM emergency_service")

  public override suspend fun deleteContacts() = execute("DELETE FROM EMERGENCY_CONTACT")

  public override suspend fun deleteAllMyInfo() = execute("DELETE FROM EMERGENCY_MY_INFO")

  public override suspend fun deleteInsurances() = execute("DELETE FROM EMERGENCY_INSURANCE")

  public override suspend fun deleteSubscriptionInfo() = execute("DELETE FROM USER_SUBSCRIPTION")

  /**
   * Shares the write-transaction setup with the save methods. The statement is stepped once, which
   * is enough for a DELETE, and closed in finally so it is released even when step throws.
   */
  private suspend fun execute(sql: String): Unit = performSuspending(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Emits null while emergency_service is empty. Otherwise it emits a FullEmergencyInfo for that
   * table's first row, with each related entity null when no row in its table has the same
   * user_id.
   */
  public override fun fetchEmergencyService(): Flow<FullEmergencyInfo?> {
    // The table list decides when the block reruns: any write to one of these five tables re-runs
    // the whole query. The block runs in a transaction, so the service row and its related rows
    // are read together.
    return createFlow(db, true, arrayOf("emergency_my_info","emergency_contact", "emergency_insurance", "user_subscription", "EMERGENCY_SERVICE")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM emergency_service")
      // Only the first row is read. With several service rows, which one is used depends on
      // SQLite's row order, since the query has no ORDER BY. version is read as a 64-bit integer
      // and narrowed to Int.
      val service: EmergencyServiceEntity? = try {
        if (_stmt.step()) EmergencyServiceEntity(_stmt.getText(getColumnIndex(_stmt, "user_id")), _stmt.getLong(getColumnIndex(_stmt, "version")).toInt()) else null
      } finally {
        _stmt.close()
      }
      service?.let {
        // Each map starts with the single key userID mapped to null, and the fetch helpers only
        // fill keys already present, so an absent related row leaves that null. For example,
        // userID "u1" with no insurance row gives insurance["u1"] == null.
        val myInfo = ArrayMap<String, EmergencyMyInfoEntity?>().apply { put(it.userID, null) }
        val contact = ArrayMap<String, EmergencyContactEntity?>().apply { put(it.userID, null) }
        val insurance = ArrayMap<String, EmergencyInsuranceEntity?>().apply { put(it.userID, null) }
        val subscriptions = ArrayMap<String, UserSubscriptionsEntity?>().apply { put(it.userID, null) }
        // All four fetches use the same connection inside the flow's transaction. Their order does
        // not matter, because each one writes only to its own map.
        __fetchRelationshipemergencyMyInfoAsiradarAppCoreDatabaseModelEmergencyMyInfoEntity(_connection, myInfo)
        __fetchRelationshipemergencyContactAsiradarAppCoreDatabaseModelEmergencyContactEntity(_connection, contact)
        __fetchRelationshipemergencyInsuranceAsiradarAppCoreDatabaseModelEmergencyInsuranceEntity(_connection, insurance)
        __fetchRelationshipuserSubscriptionAsiradarAppCoreDatabaseModelUserSubscriptionsEntity(_connection, subscriptions)
        FullEmergencyInfo(it, myInfo[it.userID], contact[it.userID], insurance[it.userID], subscriptions[it.userID])
      }
    }
  }

  /**
   * Fills _map in place. Each key that has a matching emergency_contact row gets its value
   * replaced with the built entity, and keys with no row keep their current value.
   */
  public fun __fetchRelationshipemergencyContactAsiradarAppCoreDatabaseModelEmergencyContactEntity(_connection: SQLiteConnection, _map: ArrayMap<String, EmergencyContactEntity?>) {
    val _keySet: Set<String> = _map.keys
    // Returning here skips the query entirely, which also avoids building an IN () clause with no
    // placeholders.
    if (_keySet.isEmpty()) {
      return
    }
    // More than 999 keys are split by recursiveFetchArrayMap into smaller maps, each fetched by
    // calling this method again, and the results are merged back into _map. This keeps each
    // statement at no more than 999 bound parameters.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipemergencyContactAsiradarAppCoreDatabaseModelEmergencyContactEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `user_id`,`first_name`,`last_name`,`country_id`,`mobile`,`email`,`sms_trigger`,`email_trigger` FROM `emergency_contact` WHERE `user_id` IN (")
    val _inputSize: Int = _keySet.size
    // appendPlaceholders writes one ? per key, separated by commas; for example, 3 keys give IN
    // (?,?,?). The loop below binds the keys to positions 1 through n in key-set order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String? in _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _item)
      }
      _argIndex++
    }
    try {
      // If the result has no user_id column, getColumnIndex returns -1 and the map is left
      // unchanged. The finally block still closes the statement.
      val _stmtKeyIndex: Int = getColumnIndex(_stmt, "user_id")
      if (_stmtKeyIndex == -1) {
        return
      }
      // Rows with a NULL user_id are skipped, and rows whose key is not in the map are ignored. If
      // two rows share a user_id, the last one stepped overwrites the earlier one.
      while (_stmt.step()) {
        val _tmpKey: String?
        _tmpKey = if (_stmt.isNull(_stmtKeyIndex)) null else _stmt.getText(_stmtKeyIndex)
        if (_tmpKey == null) {
          continue
        }
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: String?
          _tmpRelation = if (_stmt.isNull(0)) null else _stmt.getText(0)
          val _tmpfirst_name: String?
          _tmpfirst_name = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmplast_name: String?
          _tmplast_name = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmpcountry_id: Int
          // country_id is read as a 64-bit integer and narrowed to Int. A NULL here reads as 0
          // under SQLite's integer conversion.
          _tmpcountry_id = _stmt.getLong(3).toInt()
          val _tmpmobile: String?
          _tmpmobile = if (_stmt.isNull(4)) null else _stmt.getText(4)
          val _tmpemail: String?
          _tmpemail = if (_stmt.isNull(5)) null else _stmt.getText(5)
          val _tmpsms_trigger: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(6).toInt()
          // Booleans are stored as integers: 0 is false and any other value is true, so 1 and 2
          // both give true.
          _tmpsms_trigger = _tmp != 0
          val _tmpemail_trigger: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(7).toInt()
          _tmpemail_trigger = _tmp_1 != 0
          // Requires user_id, first_name, last_name, mobile and email to be non-NULL. A NULL in
          // any of them throws NullPointerException from the !! assertion while the entity is
          // built.
          _map[_tmpKey] = EmergencyContactEntity(_tmpRelation!!,_tmpfirst_name!!,_tmplast_name!!,_tmpcountry_id,_tmpmobile!!,_tmpemail!!,_tmpsms_trigger,_tmpemail_trigger)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Follows the same batching, binding and row-matching steps as the contact fetch, against
   * emergency_insurance. Its SELECT puts email_trigger before sms_trigger, the reverse of the
   * contact query, so indexes 6 and 7 mean different fields here.
   */
  public fun __fetchRelationshipemergencyInsuranceAsiradarAppCoreDatabaseModelEmergencyInsuranceEntity(_connection: SQLiteConnection, _map: ArrayMap<String, EmergencyInsuranceEntity?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipemergencyInsuranceAsiradarAppCoreDatabaseModelEmergencyInsuranceEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `user_id`,`insurance_carrier`,`insurance_Email`,`insurance_mobile`,`country_id`,`policy_number`,`email_trigger`,`sms_trigger` FROM `emergency_insurance` WHERE `user_id` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String? in _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _item)
      }
      _argIndex++
    }
    try {
      val _stmtKeyIndex: Int = getColumnIndex(_stmt, "user_id")
      if (_stmtKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        _tmpKey = if (_stmt.isNull(_stmtKeyIndex)) null else _stmt.getText(_stmtKeyIndex)
        if (_tmpKey == null) {
          continue
        }
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: String?
          _tmpRelation = if (_stmt.isNull(0)) null else _stmt.getText(0)
          val _tmpinsurance_carrier: String?
          _tmpinsurance_carrier = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmpinsurance_Email: String?
          _tmpinsurance_Email = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmpinsurance_mobile: String?
          _tmpinsurance_mobile = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpcountry_id: Int
          _tmpcountry_id = _stmt.getLong(4).toInt()
          val _tmppolicy_number: String?
          _tmppolicy_number = if (_stmt.isNull(5)) null else _stmt.getText(5)
          val _tmpemail_trigger: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(6).toInt()
          _tmpemail_trigger = _tmp != 0
          val _tmpsms_trigger: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(7).toInt()
          _tmpsms_trigger = _tmp_1 != 0
          // Requires user_id, insurance_carrier, insurance_Email, insurance_mobile and
          // policy_number to be non-NULL. The triggers are passed email first, then sms, matching
          // the SELECT order.
          _map[_tmpKey] = EmergencyInsuranceEntity(_tmpRelation!!,_tmpinsurance_carrier!!,_tmpinsurance_Email!!,_tmpinsurance_mobile!!,_tmpcountry_id,_tmppolicy_number!!,_tmpemail_trigger,_tmpsms_trigger)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Follows the same steps as the contact fetch, against emergency_my_info. Here mobile comes
   * before country_id in the SELECT, so country_id is at index 4, not 3.
   */
  public fun __fetchRelationshipemergencyMyInfoAsiradarAppCoreDatabaseModelEmergencyMyInfoEntity(_connection: SQLiteConnection, _map: ArrayMap<String, EmergencyMyInfoEntity?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipemergencyMyInfoAsiradarAppCoreDatabaseModelEmergencyMyInfoEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `user_id`,`first_name`,`last_name`,`mobile`,`country_id`,`email`,`blood_type`,`allergies`,`medications` FROM `emergency_my_info` WHERE `user_id` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String? in _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _item)
      }
      _argIndex++
    }
    try {
      val _stmtKeyIndex: Int = getColumnIndex(_stmt, "user_id")
      if (_stmtKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        _tmpKey = if (_stmt.isNull(_stmtKeyIndex)) null else _stmt.getText(_stmtKeyIndex)
        if (_tmpKey == null) {
          continue
        }
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: String?
          _tmpRelation = if (_stmt.isNull(0)) null else _stmt.getText(0)
          val _tmpfirst_name: String?
          _tmpfirst_name = if (_stmt.isNull(1)) null else _stmt.getText(1)
          val _tmplast_name: String?
          _tmplast_name = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _tmpmobile: String?
          _tmpmobile = if (_stmt.isNull(3)) null else _stmt.getText(3)
          val _tmpcountry_id: Int
          _tmpcountry_id = _stmt.getLong(4).toInt()
          val _tmpemail: String?
          _tmpemail = if (_stmt.isNull(5)) null else _stmt.getText(5)
          val _tmpblood_type: String?
          _tmpblood_type = if (_stmt.isNull(6)) null else _stmt.getText(6)
          val _tmpallergies: String?
          _tmpallergies = if (_stmt.isNull(7)) null else _stmt.getText(7)
          val _tmpmedications: String?
          _tmpmedications = if (_stmt.isNull(8)) null else _stmt.getText(8)
          // blood_type, allergies and medications are passed as nullable values. user_id,
          // first_name, last_name, mobile and email must be non-NULL or the assertion throws.
          _map[_tmpKey] = EmergencyMyInfoEntity(_tmpRelation!!,_tmpfirst_name!!,_tmplast_name!!,_tmpmobile!!,_tmpcountry_id,_tmpemail!!,_tmpblood_type,_tmpallergies,_tmpmedications)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Follows the same steps as the contact fetch, against user_subscription. The date columns are
   * stored as text and turned into LocalDateTime values.
   */
  public fun __fetchRelationshipuserSubscriptionAsiradarAppCoreDatabaseModelUserSubscriptionsEntity(_connection: SQLiteConnection, _map: ArrayMap<String, UserSubscriptionsEntity?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipuserSubscriptionAsiradarAppCoreDatabaseModelUserSubscriptionsEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `user_id`,`live_iradar_sub_level`,`live_iradar_expiration`,`last_login_iradar`,`last_login_escort_live`,`mapbox_subscription_expiration_date`,`mapbox_subscription_has_active`,`subscription_device_is_active`,`subscription_device_expiry_date`,`subscription_purchase_is_active`,`subscription_purchase_expiry_date` FROM `user_subscription` WHERE `user_id` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String? in _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _item)
      }
      _argIndex++
    }
    try {
      val _stmtKeyIndex: Int = getColumnIndex(_stmt, "user_id")
      if (_stmtKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        _tmpKey = if (_stmt.isNull(_stmtKeyIndex)) null else _stmt.getText(_stmtKeyIndex)
        if (_tmpKey == null) {
          continue
        }
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: String?
          _tmpRelation = if (_stmt.isNull(0)) null else _stmt.getText(0)
          val _tmplive_iradar_sub_level: Int
          _tmplive_iradar_sub_level = _stmt.getLong(1).toInt()
          val _tmplive_iradar_expiration: LocalDateTime?
          val _tmp: String?
          _tmp = if (_stmt.isNull(2)) null else _stmt.getText(2)
          // LocalDateTimeConverter.toLocalDateTime receives the raw text, or null for a NULL
          // column. Its result is passed on unchanged as the nullable field.
          _tmplive_iradar_expiration = LocalDateTimeConverter.toLocalDateTime(_tmp)
          val _tmplast_login_iradar: LocalDateTime?
          val _tmp_1: String?
          _tmp_1 = if (_stmt.isNull(3)) null else _stmt.getText(3)
          _tmplast_login_iradar = LocalDateTimeConverter.toLocalDateTime(_tmp_1)
          val _tmplast_login_escort_live: LocalDateTime?
          val _tmp_2: String?
          _tmp_2 = if (_stmt.isNull(4)) null else _stmt.getText(4)
          _tmplast_login_escort_live = LocalDateTimeConverter.toLocalDateTime(_tmp_2)
          val _tmpmapbox_subscription_expiration_date: LocalDateTime?
          val _tmp_3: String?
          _tmp_3 = if (_stmt.isNull(5)) null else _stmt.getText(5)
          _tmpmapbox_subscription_expiration_date = LocalDateTimeConverter.toLocalDateTime(_tmp_3)
          val _tmpmapbox_subscription_has_active: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(6).toInt()
          // The active flags follow the same rule as the contact triggers: 0 is false and any
          // other stored integer is true.
          _tmpmapbox_subscription_has_active = _tmp_4 != 0
          val _tmpsubscription_device_is_active: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(7).toInt()
          _tmpsubscription_device_is_active = _tmp_5 != 0
          val _tmpsubscription_device_expiry_date: LocalDateTime?
          val _tmp_6: String?
          _tmp_6 = if (_stmt.isNull(8)) null else _stmt.getText(8)
          _tmpsubscription_device_expiry_date = LocalDateTimeConverter.toLocalDateTime(_tmp_6)
          val _tmpsubscription_purchase_is_active: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(9).toInt()
          _tmpsubscription_purchase_is_active = _tmp_7 != 0
          val _tmpsubscription_purchase_expiry_date: LocalDateTime?
          val _tmp_8: String?
          _tmp_8 = if (_stmt.isNull(10)) null else _stmt.getText(10)
          _tmpsubscription_purchase_expiry_date = LocalDateTimeConverter.toLocalDateTime(_tmp_8)
          // Only user_id is asserted non-null, and every date field may be null. The level and the
          // three flags read a NULL column as 0, which gives level 0 and false.
          _map[_tmpKey] = UserSubscriptionsEntity(_tmpRelation!!,_tmplive_iradar_sub_level,_tmplive_iradar_expiration,_tmplast_login_iradar,_tmplast_login_escort_live,_tmpmapbox_subscription_expiration_date,_tmpmapbox_subscription_has_active,_tmpsubscription_device_is_active,_tmpsubscription_device_expiry_date,_tmpsubscription_purchase_is_active,_tmpsubscription_purchase_expiry_date)
        }
      }
    } finally {
      _stmt.close()
    }
  }

}
