/*
 * Creates three tables in a single migration: vehicle, dash_camera linked to a vehicle through
 * vehicle_id, and app_prefs keyed by user_id. The statements run in order, and the index statement
 * needs dash_camera to exist before it runs.
 */
package app.network

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateVehicleTablesMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // vehicle_id is supplied by the caller rather than autoincremented; alias is required, and
        // all descriptive fields such as make, model, colour and year are nullable TEXT.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `vehicle` (" +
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
                        "`year` TEXT" +
                        ", PRIMARY KEY(`vehicle_id`))"
        )
        // Each camera row refers to a vehicle through vehicle_id. ON DELETE NO ACTION means
        // deleting a vehicle does not remove its cameras. position is required, while the other
        // descriptive fields may be NULL.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `dash_camera` (" +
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
                        "`icon_url` TEXT, " +
                        "PRIMARY KEY(`id`), FOREIGN KEY(`vehicle_id`) REFERENCES vehicle(`vehicle_id`) ON DELETE NO ACTION" +
                        ")")
        // Indexing the foreign key column lets cameras be found by vehicle without a full scan.
        // Unlike the CREATE TABLE statements, this one has no IF NOT EXISTS, so it fails if the
        // index is already present.
        database.execSQL("CREATE INDEX `index_dash_camera_vehicle_id` ON `dash_camera` (`vehicle_id`)")

        // app_prefs holds one row per user_id; AddAppIdMigration later adds an app_id column to
        // it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `app_prefs` (`user_id` TEXT NOT NULL, " +
                "`subscription_warning_status` INTEGER, " +
                "`cognito_id` TEXT, " +
                "`user` TEXT, " +
                "`is_onboard_run` INTEGER, " +
                "`default_camera_address` TEXT, " +
                "PRIMARY KEY(`user_id`))")
    }
}
