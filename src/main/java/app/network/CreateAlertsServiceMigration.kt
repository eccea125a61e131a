/*
 * Creates the alerts_service table, with an autoincrement id and a required threat id and type,
 * then drops the alerthistory table, so rows that were in alerthistory are discarded rather than
 * copied.
 */
package app.network

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateAlertsServiceMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS turns the CREATE into a no-op when the table is already there; every
        // column other than id, threatid and threat_type accepts NULL.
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
                "`is_verified` INTEGER" +
                ")")
        // The drop runs after the create and copies nothing across; IF EXISTS stops it failing
        // when alerthistory is absent.
        database.execSQL("DROP TABLE IF EXISTS `alerthistory`")
    }
}
