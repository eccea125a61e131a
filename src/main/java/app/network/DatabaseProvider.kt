/*
 * Builds the Room database for AppDataBase and registers one migration for each step from version
 * 1 to 9, so Room can upgrade an older database file step by step.
 */
package app.network

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration

import com.gardatec.dortavio.db.AppDataBase

object DatabaseProvider {
    private val MIGRATION_1_2: Migration = CreateAuthInfoMigration(1, 2)
    private val MIGRATION_2_3 = RebuildAuthInfoMigration(2, 3)
    private val MIGRATION_3_4 = CreateVehicleTablesMigration(3, 4)
    private val MIGRATION_4_5 = CreateAlertsServiceMigration(4, 5)
    private val MIGRATION_5_6 = AddAppIdMigration(5, 6)
    private val MIGRATION_6_7 = CreateCustomLoggingMigration(6, 7)
    private val MIGRATION_7_8 = AddSubscriptionColumnsMigration(7, 8)
    private val MIGRATION_8_9 = AddAlertLockoutMigration(8, 9)

    /**
     * Room chains the registered steps, so a version 5 file runs 5 to 6, 6 to 7, 7 to 8 and 8 to 9
     * in turn. Every call builds a new database instance.
     */
    fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, AppDataBase::class.java, "smart_sight_database")
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7
                            , MIGRATION_7_8, MIGRATION_8_9)
                    .build()
}
