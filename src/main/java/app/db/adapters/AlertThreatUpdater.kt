/*
 * Wraps a threat id rename in alerts_service, or a matching repository call, as a function object
 * chosen by side. The two SQL branches bind the new id and the old id into a single UPDATE run on
 * the given SQLiteConnection. Other side values hand both ids to a SettingsRepository instead.
 */
package app.db.adapters

import androidx.sqlite.SQLiteConnection
import app.settings2.SettingsRepository

class AlertThreatUpdater(
    @JvmField val newThreatId: String?,
    @JvmField val oldThreatId: String?,
    @JvmField val side: Int
) : (Any?) -> Any? {

    // side 0 renames the threat id, 1 renames it and marks it verified, anything else notifies the repository
    override fun invoke(transaction: Any?): Any? {
        when (side) {
            0 -> {
                val statement = (transaction as SQLiteConnection)
                    .prepare("UPDATE alerts_service SET threatid=? WHERE threatid=?;")
                try {
                    val newId = newThreatId
                    // With a null new id, the matching rows get NULL written into threatid.
                    if (newId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, newId)
                    }
                    val oldId = oldThreatId
                    // A null old id can never match under threatid=?, so the update touches no
                    // rows.
                    if (oldId == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, oldId)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                return null
            }
            1 -> {
                val statement = (transaction as SQLiteConnection)
                    .prepare("UPDATE alerts_service SET threatid=?, is_verified=? WHERE threatid=?;")
                try {
                    // Unlike side 0, a null new id throws NullPointerException here before step
                    // runs, and the finally block still closes the statement.
                    statement.bindText(1, newThreatId!!)
                    // The rename and the verified flag are written in one statement, so no row is
                    // left renamed but unverified.
                    statement.bindLong(2, 1L)
                    val oldId = oldThreatId
                    if (oldId == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, oldId)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                return null
            }
            else -> {
                (transaction as SettingsRepository).updateSetting(newThreatId, oldThreatId, false)
                // The repository receives the new id first, the old id second and false last.
                return Unit
            }
        }
    }
}
