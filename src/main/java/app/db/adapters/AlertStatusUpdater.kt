/*
 * Wraps one change to alerts_service or the settings repository in a function object whose
 * constructor fields pick the work and supply the values. Callers invoke it later, passing either
 * a SQLiteConnection for the two SQL branches or a SettingsRepository for the rest. The object
 * keeps no state beyond those three fields, so each call repeats the same update.
 */
package app.db.adapters

import androidx.sqlite.SQLiteConnection
import app.settings2.SettingsRepository

class AlertStatusUpdater(
    @JvmField val side: Int,
    @JvmField val threatId: String?,
    @JvmField val value: Boolean
) : (Any?) -> Any? {

    /**
     * Fixing side at 2 always selects the repository branch, so objects built this way must be
     * invoked with a SettingsRepository.
     */
    constructor(threatId: String?, value: Boolean) : this(2, threatId, value)

    // side 0 updates the lock-out flag, 1 the verified flag, anything else notifies the repository
    override fun invoke(transaction: Any?): Any? {
        when (side) {
            0 -> {
                // SQLite has no boolean column type, so true binds 1L and false binds 0L.
                val lockValue = if (value) 1L else 0L
                // The branch is chosen by side alone, so a non-connection argument fails here with
                // ClassCastException.
                val statement = (transaction as SQLiteConnection)
                    .prepare("UPDATE alerts_service SET is_locked_out=? WHERE threatid=?;")
                try {
                    statement.bindLong(1, lockValue)
                    val id = threatId
                    // A null id binds NULL, and threatid=NULL is never true in SQL, so no row
                    // changes.
                    if (id == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, id)
                    }
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when binding or step throws.
                    statement.close()
                }
                // The SQL branches return null while the repository branch returns Unit, so
                // callers cannot treat the results the same way.
                return null
            }
            1 -> {
                val verifyValue = if (value) 1L else 0L
                val statement = (transaction as SQLiteConnection)
                    .prepare("UPDATE alerts_service SET is_verified=? WHERE threatid=?;")
                try {
                    statement.bindLong(1, verifyValue)
                    val id = threatId
                    if (id == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, id)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                return null
            }
            else -> {
                (transaction as SettingsRepository).updateSetting(threatId, "", value)
                return Unit
            }
        }
    }
}
