/*
 * Creates the auth_info table, which holds user profile fields and access, jwt and refresh token
 * columns and is keyed by email.
 */
package app.network

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateAuthInfoMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // email is the primary key, so each email address has at most one row and an insert with a
        // duplicate email fails; user_id may be NULL. The 2-to-3 migration in DatabaseProvider
        // later rebuilds this table without last_name.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `auth_info` (" +
                        "`user_id` TEXT, " +
                        "`country_id` INTEGER NOT NULL, " +
                        "`first_name` TEXT, " +
                        "`last_name` TEXT, " +
                        "`email` TEXT NOT NULL, " +
                        "`marketing_opt_in` INTEGER NOT NULL, " +
                        "`access_token` TEXT, " +
                        "`jwt_token` TEXT, " +
                        "`refresh_token` TEXT, " +
                        "`firstLogin` INTEGER NOT NULL, PRIMARY KEY(`email`))"
        )
    }
}
