/*
 * Implements CustomLoggingDao on a Room database for the custom_logging table: it inserts or
 * replaces one row, deletes rows by event_id, and reads every row for a userAid. Each method hands
 * its work to CoroutinesRoom.execute as a Callable, so callers suspend while the database work
 * runs. The insertion adapter and the delete statement are built once in the constructor and
 * reused on every call against the same database. Both writes run inside explicit transactions.
 * The read binds its query before dispatch and releases that query in the callable's finally.
 */
package com.dortavio.customLogging.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortavio.customLogging.data.local.model.CustomLoggingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomLoggingDao_Impl implements CustomLoggingDao {
  private final RoomDatabase __db;

  // Binds the six placeholders of its INSERT in column-list order, so a column added to the query
  // needs a matching bind index.
  private final EntityInsertionAdapter<CustomLoggingEntity> __insertionAdapterOfCustomLoggingEntity;

  // Shared compiled DELETE statement; each use must pair acquire with release so that later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventById;

  public CustomLoggingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomLoggingEntity = new EntityInsertionAdapter<CustomLoggingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving an entity that conflicts on a key of the table overwrites the
        // existing row instead of throwing a constraint error.
        return "INSERT OR REPLACE INTO `custom_logging` (`event_id`,`userAid`,`eventType`,`eventValue`,`eventDate`,`params`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CustomLoggingEntity value) {
        // Each nullable getter is checked because bindString does not accept null; a null field is
        // stored as SQL NULL. Indexes 1 to 6 follow the column order event_id, userAid, eventType,
        // eventValue, eventDate, params.
        if (value.getEventId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getEventId());
        }
        if (value.getUserAid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserAid());
        }
        if (value.getEventType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEventType());
        }
        if (value.getEventValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getEventValue());
        }
        if (value.getEventDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getEventDate());
        }
        if (value.getParams() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getParams());
        }
      }
    };
    this.__preparedStmtOfDeleteEventById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM custom_logging where event_id=?";
        return _query;
      }
    };
  }

  @Override
  public Object saveEvent(final CustomLoggingEntity event,
      final Continuation<? super Long> $completion) {
    // The true flag marks the callable as transactional; the result is the row id reported by the
    // insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached; an exception skips it,
        // and endTransaction in finally then rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCustomLoggingEntity.insertAndReturnId(event);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEventById(final String eventID, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement taken here is given back in the outer finally even when the delete throws,
        // so the shared statement is never left held.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventById.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and event_id=NULL is never true in SQL, so a null id deletes
        // nothing rather than failing.
        if (eventID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventID);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded; deleting an id that does not exist completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteEventById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchEventsByUserId(final String userAid,
      final Continuation<? super List<CustomLoggingEntity>> $completion) {
    final String _sql = "SELECT * FROM custom_logging where userAid=?";
    // Takes a pooled query with one argument slot; the release at the end of the callable returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userAid binds NULL, and userAid=NULL matches no row, so the result is an empty list.
    if (userAid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userAid);
    }
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomLoggingEntity>>() {
      @Override
      public List<CustomLoggingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // at this point, not partway through the rows.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfUserAid = CursorUtil.getColumnIndexOrThrow(_cursor, "userAid");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          final int _cursorIndexOfEventValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eventValue");
          final int _cursorIndexOfEventDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDate");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          // The list is sized from the cursor's row count, so collecting the rows does not regrow
          // it.
          final List<CustomLoggingEntity> _result = new ArrayList<CustomLoggingEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CustomLoggingEntity _item;
            final String _tmpEventId;
            // Each column is checked for NULL first, so a NULL cell becomes a null field.
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpUserAid;
            if (_cursor.isNull(_cursorIndexOfUserAid)) {
              _tmpUserAid = null;
            } else {
              _tmpUserAid = _cursor.getString(_cursorIndexOfUserAid);
            }
            final String _tmpEventType;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmpEventValue;
            if (_cursor.isNull(_cursorIndexOfEventValue)) {
              _tmpEventValue = null;
            } else {
              _tmpEventValue = _cursor.getString(_cursorIndexOfEventValue);
            }
            final String _tmpEventDate;
            if (_cursor.isNull(_cursorIndexOfEventDate)) {
              _tmpEventDate = null;
            } else {
              _tmpEventDate = _cursor.getString(_cursorIndexOfEventDate);
            }
            final String _tmpParams;
            if (_cursor.isNull(_cursorIndexOfParams)) {
              _tmpParams = null;
            } else {
              _tmpParams = _cursor.getString(_cursorIndexOfParams);
            }
            // Arguments follow CustomLoggingEntity's constructor order, which matches the order of
            // the column reads above.
            _item = new CustomLoggingEntity(_tmpEventId,_tmpUserAid,_tmpEventType,_tmpEventValue,_tmpEventDate,_tmpParams);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen here, so they run even
          // when a read or the entity constructor throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column maps straight to a String and no type converter is
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
