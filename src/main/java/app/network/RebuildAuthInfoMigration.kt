/*
 * Rebuilds auth_info without its last_name column by copy-and-swap: create a temporary table with
 * the new schema, copy the kept columns, drop the old table and rename the temporary one. The
 * order matters, because dropping before copying loses the rows and renaming before dropping
 * clashes with the existing name.
 */
package app.network

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Registered in DatabaseProvider for the version 2 to 3 step.
 */
class RebuildAuthInfoMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    /**
     * The INSERT has no column list, so values match by position; the SELECT therefore names
     * columns in exactly the order of the new table. The temporary table has no IF NOT EXISTS, so
     * a leftover auth_info_Temporary table makes the migration fail.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        /**
         * Step 01: Create temporary table
         */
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
        /**
         * Step 02: Copy Records from old table to Temporary table
         */
        database.execSQL(
                "INSERT INTO `auth_info_Temporary` SELECT `user_id`, " +
                        "`country_id`, " +
                        "`first_name`, " +
                        "`email` , " +
                        "`marketing_opt_in` , " +
                        "`access_token` , " +
                        "`jwt_token` , " +
                        "`refresh_token` , " +
                        "`firstLogin` " +
                        "FROM `auth_info`")
        /**
         * Step 03: Delete Old Table
         */
        database.execSQL("DROP TABLE `auth_info`")
        /**
         * Step 04: Rename temporary table
         */
        database.execSQL("ALTER TABLE `auth_info_Temporary` RENAME to `auth_info`")
    }
}
