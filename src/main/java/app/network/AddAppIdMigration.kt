/*
 * Adds a nullable app_id text column to app_prefs; existing rows get NULL, so no rows need to be
 * filled in.
 */
package app.network

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddAppIdMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `app_prefs` ADD COLUMN `app_id` TEXT DEFAULT NULL")
    }
}
