/*
 * Creates the app's single Room database and hands its DAOs to Hilt. Eight Migration objects each
 * raise the schema by one version with raw SQL. All eight are registered on the builder, so an
 * installed database at any version from 1 to 8 is upgraded step by step to 9 rather than rebuilt.
 * provideAppDataBase is the only place the database is built, and every DAO provider takes that
 * singleton and returns one of its members.
 */
package com.gardatec.dortavio.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.gardatec.alerts.data.local.dao.AlertsDao
import com.gardatec.dortavio.db.AppDataBase
import com.gardatec.dortavio.model.local.dao.AppPrefsDao
import com.gardatec.dortavio.model.local.dao.VehicleDao
import com.dortavio.customLogging.data.local.dao.CustomLoggingDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import dortavio.feature.authentication.data.local.dao.AuthenticationDao
import dortavio.feature.emergency.data.local.dao.EmergencyDao

/**
 * File name of the SQLite database on disk; changing it makes Room open a new, empty file instead
 * of migrating the existing one.
 */
private const val APP_DATABASE_NAME = "smart_sight_database"

@Module
@InstallIn(SingletonComponent::class)
object DataBaseModule {

    //MIGRATION Exclusively for Version 1 to 2.
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        // Adds auth_info to databases created at version 1. IF NOT EXISTS makes the statement a
        // no-op if the table is already there. email is the non-null primary key, and the flag
        // columns are stored as NOT NULL integers.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `auth_info` (`user_id` TEXT, " +
                        "`country_id` INTEGER NOT NULL, " +
                        "`first_name` TEXT, " +
                        "`last_name` TEXT, " +
                        "`email` TEXT NOT NULL, " +
                        "`marketing_opt_in` INTEGER NOT NULL, " +
                        "`access_token` TEXT, " +
                        "`jwt_token` TEXT, " +
                        "`refresh_token` TEXT, " +
                        "`firstLogin` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`email`))"
            )
        }
    }

    //MIGRATION Exclusively for Version 2 to 3.
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        // Older SQLite versions shipped on Android lack ALTER TABLE DROP COLUMN, so last_name is
        // removed by rebuilding the table: create a copy without it, copy every row, drop the old
        // table, then rename the copy. The order matters, because renaming before the drop would
        // clash with the existing auth_info name. Without the rename, Room would find no auth_info
        // table when it checks the schema.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Temporary tables
            database.execSQL(
                "CREATE TABLE `auth_info_Temporary` (" +
                        "`user_id` TEXT, " +
                        "`country_id` INTEGER NOT NULL, " +
                        "`first_name` TEXT, " +
                        "`email` TEXT NOT NULL, " +
                        "`marketing_opt_in` INTEGER NOT NULL, " +
                        "`access_token` TEXT, " +
                        "`jwt_token` TEXT, " +
                        "`refresh_token` TEXT, " +
                        "`firstLogin` INTEGER NOT NULL, PRIMARY KEY(`email`))"
            )
            // Insert to temp
            database.execSQL(
                "INSERT INTO `auth_info_Temporary` SELECT `user_id`, `country_id`, `first_name`, `email` , `marketing_opt_in` , `access_token` , `jwt_token` , `refresh_token` , `firstLogin` FROM `auth_info`"
            )
            // Drop
            database.execSQL("DROP TABLE `auth_info`")
            //Rename temp
            database.execSQL("ALTER TABLE `auth_info_Temporary` RENAME to `auth_info`")
        }
    }

    //MIGRATION Exclusively for Version 3 to 4.
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        // Creates the vehicle, dash_camera and app_prefs tables. Each dash_camera row points at a
        // vehicle through vehicle_id. When foreign key enforcement is on, ON DELETE NO ACTION
        // makes deleting a vehicle that still has cameras fail rather than remove them. The index
        // name follows Room's index_<table>_<column> pattern, so it matches the schema Room
        // validates.
        override fun migrate(database: SupportSQLiteDatabase) {

            // Vehicle TABLE
            database.execSQL("CREATE TABLE IF NOT EXISTS `vehicle` (" +
                    "`vehicle_id` INTEGER NOT NULL, " +
                    "`alias` TEXT NOT NULL, " +
                    "`vehicle_make` TEXT," +
                    "`vehicle_model` TEXT," +
                    "`type` TEXT," +
                    "`reg_no` TEXT," +
                    "`paired_at` TEXT," +
                    "`status` TEXT," +
                    "`image_url` TEXT," +
                    "`color` TEXT," +
                    "`year` TEXT," +
                    " PRIMARY KEY(`vehicle_id`))")


            // DASH CAMERA TABLE
            database.execSQL("CREATE TABLE IF NOT EXISTS `dash_camera` (" +
                    "`id` TEXT NOT NULL, " +
                    "`vehicle_id` INTEGER NOT NULL, " +
                    "`serialNo` TEXT," +
                    "`position` INTEGER NOT NULL," +
                    "`alias` TEXT," +
                    "`status` TEXT," +
                    "`token` TEXT, " +
                    "`deviceAddress` TEXT," +
                    "`attribute` TEXT," +
                    "`dashCamModelName` TEXT," +
                    "`model_name` TEXT," +
                    "`deviceType` TEXT," +
                    "`icon_url` TEXT," +
                    " PRIMARY KEY(`id`), FOREIGN KEY(`vehicle_id`) REFERENCES vehicle(`vehicle_id`) " +
                    "ON DELETE NO ACTION)")

            // Create an index on the foreign key column
            database.execSQL("CREATE INDEX `index_dash_camera_vehicle_id` ON `dash_camera` (`vehicle_id`)")


            //App preferences
            database.execSQL("CREATE TABLE IF NOT EXISTS `app_prefs` (" +
                    "`user_id` TEXT NOT NULL, " +
                    "`subscription_warning_status` INTEGER, " +
                    "`cognito_id` TEXT, " +
                    "`user` TEXT, " +
                    "`is_onboard_run` INTEGER, " +
                    "`default_camera_address` TEXT, " +
                    "PRIMARY KEY(`user_id`))")

        }
    }


    private val MIGRATION_4_5 = object : Migration(4, 5) {
        // Adds alerts_service, whose id SQLite assigns through AUTOINCREMENT. No rows are copied
        // out of alerthistory, so its contents are discarded. IF EXISTS keeps the drop from
        // failing on databases that never had that table.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Alerts Service TABLE
            database.execSQL("CREATE TABLE IF NOT EXISTS `alerts_service` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`threatid` TEXT NOT NULL, " +
                    "`threat_type` INTEGER NOT NULL, " +
                    "`thread_name` TEXT, " +
                    "`c1` INTEGER, " +
                    "`threat_qualifier1` INTEGER, " +
                    "`threat_qualifier2` INTEGER, " +
                    "`frequency` INTEGER, " +
                    "`signalStrength` INTEGER, " +
                    "`threatLat` REAL, " +
                    "`threatLng` REAL, " +
                    "`bearing` REAL, " +
                    "`streetname` TEXT, " +
                    "`date_time` TEXT, " +
                    "`ThreatLevelDecayTime` TEXT, " +
                    "`username` TEXT, " +
                    "`gmapthumbnail` TEXT, " +
                    "`verificationtype` INTEGER, " +
                    "`verificationsubtype` INTEGER, " +
                    "`modelname` TEXT, " +
                    "`serialnumber` TEXT, " +
                    "`threatIdString` TEXT, " +
                    "`created_at` INTEGER, " +
                    "`is_verified` INTEGER)")

            database.execSQL("DROP TABLE IF EXISTS `alerthistory`")
        }
    }


    private val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rows already in app_prefs get app_id = NULL; a nullable column can be added in place
            // with no table rebuild.
            database.execSQL("ALTER TABLE `app_prefs` ADD COLUMN `app_id` TEXT DEFAULT NULL")
        }
    }


    private val MIGRATION_6_7 = object : Migration(6, 7) {
        // Adds custom_logging keyed by event_id; every column is NOT NULL, so each event row must
        // supply all six values.
        override fun migrate(database: SupportSQLiteDatabase) {

            //Custom logging
            database.execSQL("CREATE TABLE IF NOT EXISTS `custom_logging` (" +
                    "`event_id` TEXT NOT NULL, " +
                    "`userAid` TEXT NOT NULL, " +
                    "`eventType` TEXT NOT NULL, " +
                    "`eventValue` TEXT NOT NULL, " +
                    "`eventDate` TEXT NOT NULL, " +
                    "`params` TEXT NOT NULL, " +
                    "PRIMARY KEY(`event_id`))")

        }
    }


    private val MIGRATION_7_8 = object : Migration(7, 8) {
        // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given. The two
        // is_active flags therefore get DEFAULT 0, and every existing user_subscription row reads
        // as inactive until updated. The two expiry-date columns are nullable and start as NULL.
        override fun migrate(db: SupportSQLiteDatabase) {
            // Add four new columns to the user_subscription table
            db.execSQL(
                "ALTER TABLE `user_subscription` ADD COLUMN " +
                        "`subscription_device_is_active` INTEGER NOT NULL DEFAULT 0"
            )
            db.execSQL("ALTER TABLE `user_subscription` ADD COLUMN `subscription_device_expiry_date` TEXT")
            db.execSQL(
                "ALTER TABLE `user_subscription` ADD COLUMN " +
                        "`subscription_purchase_is_active` INTEGER NOT NULL DEFAULT 0"
            )
            db.execSQL("ALTER TABLE `user_subscription` ADD COLUMN `subscription_purchase_expiry_date` TEXT")
        }
    }

    private val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing alerts get is_locked_out = 0; ALTER TABLE needs that default to accept a
            // NOT NULL column.
            database.execSQL("ALTER TABLE `alerts_service` ADD COLUMN `is_locked_out` INTEGER NOT NULL DEFAULT 0")
        }
    }



    @Provides
    @Singleton
    fun provideAppDataBase(
        @ApplicationContext context: Context
    ): AppDataBase {
        // Room runs the registered migrations in sequence from the stored version upward when the
        // database is first opened. For example, a version 6 database runs 6 to 7, then 7 to 8,
        // then 8 to 9. No destructive fallback is set, so a missing step or a schema mismatch
        // makes opening throw instead of wiping data.
        return Room.databaseBuilder(
            context,
            AppDataBase::class.java,
            APP_DATABASE_NAME
        ).addMigrations(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9
        ).build()
    }

    /**
     * The DAO providers below only read members of the shared AppDataBase, so every injected DAO
     * works against the same database instance.
     */
    @Provides
    @Singleton
    fun provideEmergencyDao(dataBase: AppDataBase): EmergencyDao =
        dataBase.emergencyDao

    @Provides
    @Singleton
    fun provideAuthenticationDao(dataBase: AppDataBase): AuthenticationDao =
        dataBase.authenticationDao()

    /**
     * Injecting VehicleDao yields the object exposed as dashCameraDao on AppDataBase.
     */
    @Provides
    @Singleton
    fun provideVehicleDao(dataBase: AppDataBase): VehicleDao =
        dataBase.dashCameraDao

    @Provides
    @Singleton
    fun provideAppPrefsDao(dataBase: AppDataBase): AppPrefsDao =
        dataBase.appPrefsDao

    @Provides
    @Singleton
    fun provideAlertsDao(dataBase: AppDataBase): AlertsDao =
        dataBase.alertsDao

    @Provides
    @Singleton
    fun provideCustomLoggingDao(dataBase: AppDataBase): CustomLoggingDao =
        dataBase.customLoggingDao

}
