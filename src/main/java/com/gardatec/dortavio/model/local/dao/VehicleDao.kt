/*
 * Declares the Room queries for the vehicle and dash_camera tables: reading all vehicles, one
 * vehicle by id, or the cameras of one vehicle, replace-on-conflict inserts, and bulk deletes.
 * replaceAllVehicles is a default method, and the implementing class runs its body in one
 * transaction.
 */
package com.gardatec.dortavio.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.gardatec.dortavio.model.local.DashCameraEntity
import com.gardatec.dortavio.model.local.VehicleEntity

@Dao
interface VehicleDao {

    @Query("SELECT * FROM vehicle")
    suspend fun getAllVehicles(): List<VehicleEntity>

    @Query("DELETE FROM vehicle")
    suspend fun deleteAllVehicles()

    @Query("DELETE FROM dash_camera")
    suspend fun deleteAllDashCameras()

    @Query("SELECT * FROM vehicle WHERE vehicle_id = :id")
    suspend fun getVehicleById(id: Int): com.gardatec.dortavio.model.local.VehicleEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDashCamera(cam: DashCameraEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicle(vehicle: VehicleEntity)

    // Clears vehicles and dash cameras in one transaction
    @Transaction
    suspend fun replaceAllVehicles(){
        // Cameras are deleted before vehicles. Both deletes share the transaction, so if either
        // fails, both tables stay as they were.
        deleteAllDashCameras()
        deleteAllVehicles()
    }

    @Query("SELECT * FROM dash_camera WHERE vehicle_id = :vehicleId")
    suspend fun getDashCamerasByVehicleId(vehicleId: Int): List<DashCameraEntity>
}
