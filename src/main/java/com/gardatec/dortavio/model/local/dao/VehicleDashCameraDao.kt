/*
 * Room data-access interface for vehicles and their dash cameras, kept in two tables and linked by
 * a vehicle-id foreign-key column. Inserts replace conflicting rows. Reads return every vehicle or
 * the cameras of one vehicle, and deleteAll clears both tables in one transaction.
 */
package com.gardatec.dortavio.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.gardatec.dortavio.model.local.DashCameraEntity
import com.gardatec.dortavio.model.local.FOREIGN_KEY_VEHICLE_ID
import com.gardatec.dortavio.model.local.TABLE_DASH_CAMERA
import com.gardatec.dortavio.model.local.TABLE_VEHICLE
import com.gardatec.dortavio.model.local.VehicleEntity

@Dao
interface VehicleDashCameraDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicle(vehicle: VehicleEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDachCamera(dashCamera: DashCameraEntity)

    @Query("SELECT * FROM $TABLE_VEHICLE")
    suspend fun getAllVehicles(): List<VehicleEntity>

    /**
     * Returns an empty list when no camera carries that vehicle id.
     */
    @Query("SELECT * FROM $TABLE_DASH_CAMERA WHERE $FOREIGN_KEY_VEHICLE_ID = :vehicle_id")
    suspend fun getDashCamerasByVehicleId(vehicle_id: Int): List<DashCameraEntity>


    @Query("DELETE FROM $TABLE_VEHICLE")
    suspend fun deleteAllVehicles()

    @Query("DELETE FROM $TABLE_DASH_CAMERA")
    suspend fun deleteAllDashCameras()

    /**
     * Transaction makes both deletes commit together, so a failure in either leaves neither table
     * half cleared.
     */
    @Transaction
    suspend fun deleteAll() {
        // Camera rows, which reference vehicles, are removed before the vehicle rows they point
        // to.
        deleteAllDashCameras()
        deleteAllVehicles()
    }
}
