/*
 * Carries out the VehicleDao queries on the vehicle and dash_camera tables with prepared SQLite
 * statements. Two insert adapters, built once per instance, hold the INSERT OR REPLACE SQL and
 * bind each entity field to its placeholder. The read methods prepare a SELECT, look up column
 * indexes by name, step through the rows and rebuild the entities field by field. Selects run
 * read-only, while inserts and deletes run writable in a transaction. replaceAllVehicles wraps the
 * interface's default body in one transaction, so its two deletes share it.
 */
package com.gardatec.dortavio.model.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.gardatec.dortavio.db.AppDataBase
import com.gardatec.dortavio.model.local.DashCameraEntity
import com.gardatec.dortavio.model.local.VehicleEntity

class VehicleDaoImpl(
  __db: AppDataBase,
) : VehicleDao {
  /**
   * Typed as the base RoomDatabase because performSuspending and performInTransactionSuspending
   * take that type; it is the same AppDataBase object passed in.
   */
  private val __db: RoomDatabase = __db

  /**
   * Used by insertVehicle. On a vehicle_id conflict the old row is deleted and the new one is
   * written, so every column takes the new entity's values, nulls included.
   */
  private val __insertAdapterOfVehicleEntity: EntityInsertAdapter<VehicleEntity> = object : EntityInsertAdapter<VehicleEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `vehicle` (`vehicle_id`,`alias`,`vehicle_make`,`vehicle_model`,`type`,`reg_no`,`paired_at`,`status`,`image_url`,`color`,`year`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder indexes follow the column list in createQuery: 1 is vehicle_id, 2 is alias, and
    // so on up to 11 for year. alias is bound directly because it is non-null. The entity's
    // empty-string defaults for make, model, color and year are stored as empty text, not as NULL.
    protected override fun bind(statement: SQLiteStatement, entity: VehicleEntity) {
      // vehicle_id widens from Int to Long here; the reads narrow it back with toInt and get the
      // same value.
      statement.bindLong(1, entity.vehicle_id.toLong())
      statement.bindText(2, entity.alias)
      val _tmpVehicleMake: String? = entity.vehicleMake
      if (_tmpVehicleMake == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpVehicleMake)
      }
      val _tmpVehicleModel: String? = entity.vehicleModel
      if (_tmpVehicleModel == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpVehicleModel)
      }
      val _tmpType: String? = entity.type
      if (_tmpType == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpType)
      }
      val _tmpRegNo: String? = entity.regNo
      if (_tmpRegNo == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpRegNo)
      }
      val _tmpPairedAt: String? = entity.pairedAt
      if (_tmpPairedAt == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpPairedAt)
      }
      val _tmpStatus: String? = entity.status
      if (_tmpStatus == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpStatus)
      }
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpImageUrl)
      }
      val _tmpColor: String? = entity.color
      if (_tmpColor == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpColor)
      }
      val _tmpYear: String? = entity.year
      if (_tmpYear == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpYear)
      }
    }
  }

  /**
   * Used by insertDashCamera. Under INSERT OR REPLACE, a stored row that clashes on a unique or
   * primary key is deleted before the new row is written.
   */
  private val __insertAdapterOfDashCameraEntity: EntityInsertAdapter<DashCameraEntity> = object : EntityInsertAdapter<DashCameraEntity>() {
    // Column order here fixes the bind indices 1 to 13 below.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `dash_camera` (`id`,`vehicle_id`,`serialNo`,`position`,`alias`,`status`,`token`,`deviceAddress`,`attribute`,`dashCamModelName`,`model_name`,`deviceType`,`icon_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // id, vehicleId and position have non-null types, so they are bound without a null check. The
    // ten text fields each bind NULL when null.
    protected override fun bind(statement: SQLiteStatement, entity: DashCameraEntity) {
      statement.bindText(1, entity.id)
      statement.bindLong(2, entity.vehicleId.toLong())
      val _tmpSerialNo: String? = entity.serialNo
      if (_tmpSerialNo == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSerialNo)
      }
      // position is an Int stored as an integer column. getDashCamerasByVehicleId narrows it back
      // with toInt.
      statement.bindLong(4, entity.position.toLong())
      val _tmpAlias: String? = entity.alias
      if (_tmpAlias == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpAlias)
      }
      val _tmpStatus: String? = entity.status
      if (_tmpStatus == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpStatus)
      }
      val _tmpToken: String? = entity.token
      if (_tmpToken == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpToken)
      }
      val _tmpDeviceAddress: String? = entity.deviceAddress
      if (_tmpDeviceAddress == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpDeviceAddress)
      }
      val _tmpAttribute: String? = entity.attribute
      if (_tmpAttribute == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpAttribute)
      }
      val _tmpDashCamModelName: String? = entity.dashCamModelName
      if (_tmpDashCamModelName == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpDashCamModelName)
      }
      val _tmpModelName: String? = entity.modelName
      if (_tmpModelName == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpModelName)
      }
      val _tmpDeviceType: String? = entity.deviceType
      if (_tmpDeviceType == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpDeviceType)
      }
      val _tmpIconUrl: String? = entity.iconUrl
      if (_tmpIconUrl == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpIconUrl)
      }
    }
  }

  /**
   * Read-only and with no transaction. Returns an empty list, not null, when the table is empty.
   * The query has no ORDER BY, so rows come in whatever order SQLite returns them.
   */
  public override suspend fun getAllVehicles(): List<VehicleEntity> {
    val _sql: String = "SELECT * FROM vehicle"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by column name once per query rather than once per row. A renamed
        // or missing column throws here, before any row is read.
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicle_id")
        val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
        val _columnIndexOfVehicleMake: Int = getColumnIndexOrThrow(_stmt, "vehicle_make")
        val _columnIndexOfVehicleModel: Int = getColumnIndexOrThrow(_stmt, "vehicle_model")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRegNo: Int = getColumnIndexOrThrow(_stmt, "reg_no")
        val _columnIndexOfPairedAt: Int = getColumnIndexOrThrow(_stmt, "paired_at")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _result: MutableList<VehicleEntity> = mutableListOf()
        // step returns true while a row is available, so the loop builds one entity per row and
        // stops after the last one.
        while (_stmt.step()) {
          val _item: VehicleEntity
          val _tmpVehicle_id: Int
          _tmpVehicle_id = _stmt.getLong(_columnIndexOfVehicleId).toInt()
          val _tmpAlias: String
          _tmpAlias = _stmt.getText(_columnIndexOfAlias)
          // Each nullable column is checked with isNull first, so a stored NULL becomes null. The
          // constructor defaults of VehicleEntity do not apply here: a NULL vehicle_make comes
          // back as null, not as an empty string.
          val _tmpVehicleMake: String?
          if (_stmt.isNull(_columnIndexOfVehicleMake)) {
            _tmpVehicleMake = null
          } else {
            _tmpVehicleMake = _stmt.getText(_columnIndexOfVehicleMake)
          }
          val _tmpVehicleModel: String?
          if (_stmt.isNull(_columnIndexOfVehicleModel)) {
            _tmpVehicleModel = null
          } else {
            _tmpVehicleModel = _stmt.getText(_columnIndexOfVehicleModel)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpRegNo: String?
          if (_stmt.isNull(_columnIndexOfRegNo)) {
            _tmpRegNo = null
          } else {
            _tmpRegNo = _stmt.getText(_columnIndexOfRegNo)
          }
          val _tmpPairedAt: String?
          if (_stmt.isNull(_columnIndexOfPairedAt)) {
            _tmpPairedAt = null
          } else {
            _tmpPairedAt = _stmt.getText(_columnIndexOfPairedAt)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpYear: String?
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear)
          }
          // The arguments are positional and must follow VehicleEntity's constructor order: id,
          // alias, make, model, type, reg_no, paired_at, status, image_url, color, year.
          _item = VehicleEntity(_tmpVehicle_id,_tmpAlias,_tmpVehicleMake,_tmpVehicleModel,_tmpType,_tmpRegNo,_tmpPairedAt,_tmpStatus,_tmpImageUrl,_tmpColor,_tmpYear)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally so the statement is released even if mapping a row throws.
        _stmt.close()
      }
    }
  }

  /**
   * Runs writable in a transaction. The DELETE has no WHERE clause, so it removes every vehicle
   * row; dash_camera rows are left for deleteAllDashCameras.
   */
  public override suspend fun deleteAllVehicles(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM vehicle"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Removes every dash_camera row, whatever its vehicle_id.
   */
  public override suspend fun deleteAllDashCameras(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM dash_camera"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Returns null when no row has the given id. vehicle_id is the primary key, so at most one row
   * matches and a single step is enough.
   */
  public override suspend fun getVehicleById(id: Int): VehicleEntity? {
    val _sql: String = "SELECT * FROM vehicle WHERE vehicle_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The query's only placeholder is index 1; the id is widened to Long to bind it.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicle_id")
        val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
        val _columnIndexOfVehicleMake: Int = getColumnIndexOrThrow(_stmt, "vehicle_make")
        val _columnIndexOfVehicleModel: Int = getColumnIndexOrThrow(_stmt, "vehicle_model")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRegNo: Int = getColumnIndexOrThrow(_stmt, "reg_no")
        val _columnIndexOfPairedAt: Int = getColumnIndexOrThrow(_stmt, "paired_at")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
        val _columnIndexOfYear: Int = getColumnIndexOrThrow(_stmt, "year")
        val _result: VehicleEntity?
        if (_stmt.step()) {
          val _tmpVehicle_id: Int
          _tmpVehicle_id = _stmt.getLong(_columnIndexOfVehicleId).toInt()
          val _tmpAlias: String
          _tmpAlias = _stmt.getText(_columnIndexOfAlias)
          val _tmpVehicleMake: String?
          if (_stmt.isNull(_columnIndexOfVehicleMake)) {
            _tmpVehicleMake = null
          } else {
            _tmpVehicleMake = _stmt.getText(_columnIndexOfVehicleMake)
          }
          val _tmpVehicleModel: String?
          if (_stmt.isNull(_columnIndexOfVehicleModel)) {
            _tmpVehicleModel = null
          } else {
            _tmpVehicleModel = _stmt.getText(_columnIndexOfVehicleModel)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpRegNo: String?
          if (_stmt.isNull(_columnIndexOfRegNo)) {
            _tmpRegNo = null
          } else {
            _tmpRegNo = _stmt.getText(_columnIndexOfRegNo)
          }
          val _tmpPairedAt: String?
          if (_stmt.isNull(_columnIndexOfPairedAt)) {
            _tmpPairedAt = null
          } else {
            _tmpPairedAt = _stmt.getText(_columnIndexOfPairedAt)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          val _tmpColor: String?
          if (_stmt.isNull(_columnIndexOfColor)) {
            _tmpColor = null
          } else {
            _tmpColor = _stmt.getText(_columnIndexOfColor)
          }
          val _tmpYear: String?
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear)
          }
          // Positional arguments in constructor order, the same as in getAllVehicles.
          _result = VehicleEntity(_tmpVehicle_id,_tmpAlias,_tmpVehicleMake,_tmpVehicleModel,_tmpType,_tmpRegNo,_tmpPairedAt,_tmpStatus,_tmpImageUrl,_tmpColor,_tmpYear)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs writable in a transaction and writes the camera through the shared adapter, replacing any
   * clashing row.
   */
  public override suspend fun insertDashCamera(cam: DashCameraEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDashCameraEntity.insert(_connection, cam)
  }

  /**
   * Runs writable in a transaction. A vehicle with an existing vehicle_id overwrites the stored
   * row through the shared adapter.
   */
  public override suspend fun insertVehicle(vehicle: VehicleEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVehicleEntity.insert(_connection, vehicle)
  }

  /**
   * Runs the interface's default body inside one transaction. The two delete calls join it instead
   * of committing on their own, so if the vehicle delete throws, the camera delete is rolled back
   * too.
   */
  public override suspend fun replaceAllVehicles(): Unit = performInTransactionSuspending(__db) {
    // super is VehicleDao's default method, which calls deleteAllDashCameras and then
    // deleteAllVehicles on this object.
    super.replaceAllVehicles()
  }

  /**
   * Read-only and with no transaction. The match is on vehicle_id alone, so it returns an empty
   * list both when a vehicle has no cameras and when no such vehicle row exists.
   */
  public override suspend fun getDashCamerasByVehicleId(vehicleId: Int): List<DashCameraEntity> {
    val _sql: String = "SELECT * FROM dash_camera WHERE vehicle_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, vehicleId.toLong())
        // Some column names are camelCase (serialNo, deviceAddress, dashCamModelName, deviceType)
        // and others are snake_case. Each lookup must use the exact stored name or it throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfVehicleId: Int = getColumnIndexOrThrow(_stmt, "vehicle_id")
        val _columnIndexOfSerialNo: Int = getColumnIndexOrThrow(_stmt, "serialNo")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfDeviceAddress: Int = getColumnIndexOrThrow(_stmt, "deviceAddress")
        val _columnIndexOfAttribute: Int = getColumnIndexOrThrow(_stmt, "attribute")
        val _columnIndexOfDashCamModelName: Int = getColumnIndexOrThrow(_stmt, "dashCamModelName")
        val _columnIndexOfModelName: Int = getColumnIndexOrThrow(_stmt, "model_name")
        val _columnIndexOfDeviceType: Int = getColumnIndexOrThrow(_stmt, "deviceType")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "icon_url")
        val _result: MutableList<DashCameraEntity> = mutableListOf()
        while (_stmt.step()) {
          // id, vehicle_id and position are read without an isNull check because the matching
          // entity fields are non-null.
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _tmpVehicleId: Int = _stmt.getLong(_columnIndexOfVehicleId).toInt()
          val _tmpSerialNo: String? = if (_stmt.isNull(_columnIndexOfSerialNo)) null else _stmt.getText(_columnIndexOfSerialNo)
          // position narrows from Long to Int. Values written through the adapter came from an
          // Int, so they come back unchanged.
          val _tmpPosition: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
          val _tmpAlias: String? = if (_stmt.isNull(_columnIndexOfAlias)) null else _stmt.getText(_columnIndexOfAlias)
          val _tmpStatus: String? = if (_stmt.isNull(_columnIndexOfStatus)) null else _stmt.getText(_columnIndexOfStatus)
          val _tmpToken: String? = if (_stmt.isNull(_columnIndexOfToken)) null else _stmt.getText(_columnIndexOfToken)
          val _tmpDeviceAddress: String? = if (_stmt.isNull(_columnIndexOfDeviceAddress)) null else _stmt.getText(_columnIndexOfDeviceAddress)
          val _tmpAttribute: String? = if (_stmt.isNull(_columnIndexOfAttribute)) null else _stmt.getText(_columnIndexOfAttribute)
          val _tmpDashCamModelName: String? = if (_stmt.isNull(_columnIndexOfDashCamModelName)) null else _stmt.getText(_columnIndexOfDashCamModelName)
          val _tmpModelName: String? = if (_stmt.isNull(_columnIndexOfModelName)) null else _stmt.getText(_columnIndexOfModelName)
          val _tmpDeviceType: String? = if (_stmt.isNull(_columnIndexOfDeviceType)) null else _stmt.getText(_columnIndexOfDeviceType)
          val _tmpIconUrl: String? = if (_stmt.isNull(_columnIndexOfIconUrl)) null else _stmt.getText(_columnIndexOfIconUrl)
          // The arguments follow DashCameraEntity's constructor order, which matches the adapter's
          // bind order from 1 to 13.
          _result.add(DashCameraEntity(_tmpId,_tmpVehicleId,_tmpSerialNo,_tmpPosition,_tmpAlias,_tmpStatus,_tmpToken,_tmpDeviceAddress,_tmpAttribute,_tmpDashCamModelName,_tmpModelName,_tmpDeviceType,_tmpIconUrl))
        }
        _result
      } finally {
        // Closed in finally so the prepared statement is released on a normal return and when an
        // exception is thrown.
        _stmt.close()
      }
    }
  }
}
