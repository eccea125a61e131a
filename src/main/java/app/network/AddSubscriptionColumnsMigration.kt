/*
 * Adds four columns to user_subscription, an active flag and an expiry date for each of the device
 * and purchase subscriptions, with one ALTER statement per column.
 */
package app.network

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddSubscriptionColumnsMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The INTEGER flags carry DEFAULT 0 because SQLite refuses to add a NOT NULL column
        // without a non-null default; the TEXT expiry dates stay nullable.
        database.execSQL("ALTER TABLE `user_subscription` ADD COLUMN `subscription_device_is_active` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `user_subscription` ADD COLUMN `subscription_device_expiry_date` TEXT")
        database.execSQL("ALTER TABLE `user_subscription` ADD COLUMN `subscription_purchase_is_active` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `user_subscription` ADD COLUMN `subscription_purchase_expiry_date` TEXT")
    }
}
