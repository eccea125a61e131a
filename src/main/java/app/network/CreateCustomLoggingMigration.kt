/*
 * Creates the custom_logging table, where each row holds one event with a text id, user id, type,
 * value, date and params.
 */
package app.network

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateCustomLoggingMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // event_id is the primary key, so a second row with the same id is rejected, and every
        // column is NOT NULL.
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
