/*
 * Defines the Room queries for the custom_logging table: insert-or-replace an event, read one
 * user's events by aid, and delete a single event by id.
 */
package com.dortavio.customLogging.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dortavio.customLogging.data.local.model.CustomLoggingEntity

@Dao
interface CustomLoggingDao {
    /**
     * With REPLACE, a row whose key clashes is overwritten instead of failing, and the returned
     * Long is the row id Room reports for the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveEvent(event: CustomLoggingEntity): Long

    @Query("SELECT * FROM custom_logging WHERE userAid = :userAid")
    suspend fun fetchEventsByUserId(userAid: String): List<CustomLoggingEntity>

    @Query("DELETE FROM custom_logging WHERE event_id = :eventID")
    suspend fun deleteEventById(eventID: String)
}
