/*
 * Implements CustomLoggingDao on top of the app's Room database, running each operation through
 * DBUtil.performSuspending with the caller's continuation. The insert and the delete pass
 * read-only false and transaction true; the query passes read-only true and no transaction.
 * Inserts go through one EntityInsertAdapter held by the DAO, and the static helper boxes the row
 * id it returns.
 */
package app.customlogging.db;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.i;

import app.db.adapters.EntityInserter;

import com.gardatec.dortavio.db.AppDataBase;
import com.dortavio.customLogging.data.local.model.CustomLoggingEntity;
import com.dortavio.customLogging.data.repository.DeleteContinuation;
import com.dortavio.customLogging.data.repository.EventsLoadContinuation;
import com.dortavio.customLogging.data.repository.LogEventContinuation;

public final class CustomLoggingDao2 implements CustomLoggingDao{

    private final RoomDatabase db;
    private final EntityInsertAdapter<CustomLoggingEntity> insertAdapter;

    public CustomLoggingDao2(AppDataBase __db) {
        db = __db;
        // Created once in the constructor and reused by every insert made through this DAO.
        insertAdapter = new EntityInserter(5);
    }

    public final Object insertEntity(CustomLoggingEntity entity, EventsLoadContinuation continuation) {
        // Writable and wrapped in a transaction; because a continuation is passed, the returned
        // Object can be a suspension marker instead of the final value.
        return DBUtil.performSuspending(db, false, true,
                new kotlinx.coroutines.android.a_2(this, entity, 3), continuation);
    }

    /**
     * Runs the insert on the supplied connection through the DAO's adapter and boxes the primitive
     * row id into a Long.
     */
    public static Long insertEntityAndReturnId(CustomLoggingDao2 dao, CustomLoggingEntity entity, SQLiteConnection _connection) {
        long _result = dao.insertAdapter.insertAndReturnId(_connection, entity);
        return _result;
    }

    public final Object queryByKey(final String eventType, DeleteContinuation continuation) {
        // Read-only and outside a transaction; the event type string is captured by the block that
        // runs the query.
        return DBUtil.performSuspending(db, true, false, new i(eventType, 9), continuation);
    }

    public final Object deleteByKey(final String eventType, LogEventContinuation continuation) {
        // Takes the same eventType key as queryByKey but runs as a writable transaction.
        return DBUtil.performSuspending(db, false, true, new i(eventType, 10), continuation);
    }
}
