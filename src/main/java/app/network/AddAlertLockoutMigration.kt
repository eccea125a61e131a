/*
 * Adds an is_locked_out flag column to alerts_service, defaulting existing rows to 0 so the NOT
 * NULL constraint holds.
 */
package app.network

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddAlertLockoutMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
                "ALTER TABLE `alerts_service` ADD COLUMN `is_locked_out` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
