/*
 * Room data-access interface for the app preferences table. It stores a preferences row, reads the
 * row for one user id and clears the whole table.
 */
package com.gardatec.dortavio.model.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gardatec.dortavio.model.local.AppPrefsEntity
import com.gardatec.dortavio.model.local.TABLE_APP_PREFS

@Dao
interface AppPrefsDao {

    /**
     * REPLACE makes an insert whose primary key already exists overwrite the old row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(value: AppPrefsEntity)

    /**
     * Returns null when no row has that user_id.
     */
    @Query("SELECT * FROM $TABLE_APP_PREFS WHERE user_id = :userId")
    suspend fun getAppPrefsByUserId(userId: String): AppPrefsEntity?

    @Query("DELETE FROM $TABLE_APP_PREFS")
    suspend fun deleteAll()

}
