/*
 * Stores, updates and reads alert rows in the SQLite table alerts_service through Room, mapping
 * each row to and from AlertsEntity's 25 columns. The constructor prepares an insert adapter and
 * seven shared write statements, and each DAO method acquires one, binds its arguments in
 * placeholder order, runs it inside a transaction and releases it. saveAlert, deleteOldAlerts and
 * getAllAlerts are suspend functions handed to CoroutinesRoom, while the other methods block the
 * calling thread. The three single-row readers and getAllAlerts decode a cursor with the same
 * column-by-column mapping, turning SQL NULL into Java null for nullable fields and 0/1 integers
 * into booleans.
 */
package com.gardatec.alerts.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardatec.alerts.data.local.model.AlertsEntity;
import com.gardatec.dortavio.db.DateConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements AlertsDao against one RoomDatabase, keeping compiled SQL as reusable statement
 * holders so repeated writes do not rebuild their SQL text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlertsDao_Impl implements AlertsDao {
  // Database every statement, transaction and query in this class runs against; all the statement
  // holders below are bound to it.
  private final RoomDatabase __db;

  // Writes a whole AlertsEntity as one row with INSERT OR REPLACE; used only by saveAlert.
  private final EntityInsertionAdapter<AlertsEntity> __insertionAdapterOfAlertsEntity;

  // Statement behind deleteAlert, removing rows by their threatid string.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlert;

  // Statement behind the seven-argument updateAlert, refreshing the live reading columns of rows
  // that share a threatid.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlert;

  // Statement behind updateAlert(alertId, temporaryAlertId), rewriting threatid from one value to
  // another.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlert_1;

  // Statement behind updateAlert(alertId, isConfirmed), setting only is_verified.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlert_2;

  // Statement behind the three-argument updateAlert, changing threatid and is_verified in one
  // UPDATE.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlert_3;

  // Statement behind updateAlertLockOut, setting only is_locked_out.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAlertLockOut;

  // Statement behind deleteOldAlerts, pruning rows by their created_at value.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldAlerts;

  // Only builds the statement holders; each SharedSQLiteStatement compiles its SQL from
  // createQuery when first acquired, so constructing the DAO runs no SQL.
  public AlertsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertsEntity = new EntityInsertionAdapter<AlertsEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Column list and placeholder order must match the bind indexes below one for one; nullif
        // turns a bound id of 0 into NULL so SQLite can assign the key when id is the integer
        // primary key, while any other id replaces the row holding that key.
        return "INSERT OR REPLACE INTO `alerts_service` (`id`,`threatid`,`threat_type`,`thread_name`,`c1`,`threat_qualifier1`,`threat_qualifier2`,`frequency`,`signalStrength`,`threatLat`,`threatLng`,`bearing`,`streetname`,`date_time`,`ThreatLevelDecayTime`,`username`,`gmapthumbnail`,`verificationtype`,`verificationsubtype`,`modelname`,`serialnumber`,`threatIdString`,`created_at`,`is_verified`,`is_locked_out`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final AlertsEntity value) {
        // The alert id is always bound, even when 0; the nullif in the SQL decides whether it is
        // kept. Example: id 0 inserts as NULL, id 12 targets row 12.
        stmt.bindLong(1, value.getAlertId());
        // Each nullable field follows this pattern: a null property binds SQL NULL, otherwise its
        // value is bound at its fixed index, here 2 for threatid.
        if (value.getThreadId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThreadId());
        }
        // threat_type comes from a primitive int, so it has no null branch and is always written
        // as a number.
        stmt.bindLong(3, value.getThreadType());
        if (value.getThreadName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThreadName());
        }
        if (value.getC1() == null) {
          stmt.bindNull(5);
        } else {
          // c1 and the qualifier, frequency and strength columns come from Integer properties and
          // are widened to long for binding.
          stmt.bindLong(5, value.getC1());
        }
        if (value.getThreatQualifier1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getThreatQualifier1());
        }
        if (value.getThreatQualifier2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getThreatQualifier2());
        }
        if (value.getFrequency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFrequency());
        }
        if (value.getSignalStrength() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSignalStrength());
        }
        if (value.getThreatLat() == null) {
          stmt.bindNull(10);
        } else {
          // Latitude, longitude and bearing are bound as REAL values; null stays NULL rather than
          // 0.0.
          stmt.bindDouble(10, value.getThreatLat());
        }
        if (value.getThreatLong() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getThreatLong());
        }
        if (value.getBearing() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getBearing());
        }
        if (value.getStreetName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStreetName());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(14);
        } else {
          // date_time and ThreatLevelDecayTime are stored as strings exactly as held on the
          // entity, unlike created_at, which goes through a converter.
          stmt.bindString(14, value.getDateTime());
        }
        if (value.getThreatLevelDecayTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThreatLevelDecayTime());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserName());
        }
        if (value.getGmapthumbnail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGmapthumbnail());
        }
        if (value.getVerificationType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getVerificationType());
        }
        if (value.getVerificationSubtype() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getVerificationSubtype());
        }
        if (value.getModelname() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getModelname());
        }
        if (value.getSerialNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSerialNumber());
        }
        if (value.getThreatIdString() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getThreatIdString());
        }
        // created_at is stored as the Long that DateConverters.toLongFormat returns; when that is
        // null the column gets NULL.
        final Long _tmp = DateConverters.INSTANCE.toLongFormat(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp);
        }
        // is_verified keeps three states: null stays NULL, true becomes 1 and false becomes 0, so
        // an unknown state survives the round trip.
        final Integer _tmp_1;
        if (value.isVerified() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isVerified() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_1);
        }
        // is_locked_out comes from a primitive boolean and is always written as 1 or 0, never
        // NULL.
        final int _tmp_2 = value.isLockedOut() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAlert = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // A null alertId binds NULL, and threatid = NULL is never true in SQL, so such a call
        // deletes nothing.
        final String _query = "DELETE FROM alerts_service where threatid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlert = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Only c1, frequency, signalStrength, threatLat, threatLng and date_time change; every
        // other column of each matching row keeps its stored value.
        final String _query = "UPDATE alerts_service SET c1 =?, frequency =?, signalStrength=?, threatLat=?,  threatLng=?, date_time=? WHERE threatid=?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlert_1 = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Every row whose threatid equals the second placeholder gets the first placeholder as its
        // new threatid.
        final String _query = "UPDATE alerts_service SET threatid=? WHERE threatid=?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlert_2 = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Only is_verified is written, as a 1 or 0 bound by the caller.
        final String _query = "UPDATE alerts_service SET is_verified=? WHERE threatid=?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlert_3 = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Placeholder order is new threatid, is_verified, then the old threatid used in the WHERE
        // clause.
        final String _query = "UPDATE alerts_service SET threatid=?, is_verified=? WHERE threatid=?;";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAlertLockOut = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Only is_locked_out is written; rows are matched by threatid.
        final String _query = "UPDATE alerts_service SET is_locked_out=? WHERE threatid=?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldAlerts = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Strictly older than the bound cutoff; a row whose created_at equals it, or is NULL, is
        // kept.
        final String _query = "DELETE FROM alerts_service where created_at < ?";
        return _query;
      }
    };
  }

  @Override
  public Object saveAlert(final AlertsEntity alert, final Continuation<? super Long> $completion) {
    // Suspends the caller while CoroutinesRoom runs the insert on Room's transaction executor, and
    // resumes it with the Long row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The insert runs inside an explicit transaction that is marked successful only after
        // insertAndReturnId returns, so a thrown exception ends it without committing.
        __db.beginTransaction();
        try {
          // Binds the entity through the adapter above and returns the row id SQLite reports for
          // the inserted or replacing row.
          final Long _result = __insertionAdapterOfAlertsEntity.insertAndReturnId(alert);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and failure alike; without a prior setTransactionSuccessful, ending
          // the transaction rolls it back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAlert(final String alertId) {
    // Blocking method: it refuses to run inside a suspending Room transaction, where blocking on
    // the same connection could stall.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be handed back with release in the finally
    // block below, or later calls have to compile a fresh copy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlert.acquire();
    int _argIndex = 1;
    // Null is bound as NULL, which matches no threatid, so the DELETE affects zero rows.
    if (alertId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alertId);
    }
    // The delete is wrapped in its own transaction and committed only if executeUpdateDelete
    // returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the statement is not reused while the write is
      // still open.
      __preparedStmtOfDeleteAlert.release(_stmt);
    }
  }

  // Refreshes the measurement fields of every row with this threatId; the parameter order differs
  // from the SQL placeholder order, so bindings go by index, not by argument position.
  @Override
  public void updateAlert(final String threatId, final Integer c1, final Integer frequency,
      final Integer signalStrength, final Double threatLat, final Double threatLng,
      final String dateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlert.acquire();
    // Indexes 1 to 6 follow the SET list in the SQL, so c1 goes to 1 and dateTime to 6.
    int _argIndex = 1;
    if (c1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, c1);
    }
    _argIndex = 2;
    if (frequency == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, frequency);
    }
    _argIndex = 3;
    if (signalStrength == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, signalStrength);
    }
    _argIndex = 4;
    // A null coordinate clears the stored value to NULL; it does not leave the old coordinate in
    // place.
    if (threatLat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, threatLat);
    }
    _argIndex = 5;
    if (threatLng == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, threatLng);
    }
    _argIndex = 6;
    if (dateTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dateTime);
    }
    // threatId is the method's first argument but the SQL's last placeholder, since it belongs to
    // the WHERE clause.
    _argIndex = 7;
    if (threatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, threatId);
    }
    // Runs on the calling thread and blocks it until the transaction ends.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlert.release(_stmt);
    }
  }

  // Moves rows from temporaryAlertId to alertId. Example: ("A-17", "tmp-3") rewrites every row
  // whose threatid is tmp-3 so it reads A-17; rows already holding A-17 are untouched.
  @Override
  public void updateAlert(final String alertId, final String temporaryAlertId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlert_1.acquire();
    int _argIndex = 1;
    // The new id binds first because the SET clause precedes the WHERE clause in the SQL.
    if (alertId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alertId);
    }
    _argIndex = 2;
    // A null temporaryAlertId matches no row, so the call changes nothing.
    if (temporaryAlertId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, temporaryAlertId);
    }
    __db.beginTransaction();
    try {
      // Updates every row with the old threatid, not just one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlert_1.release(_stmt);
    }
  }

  // Sets the verified flag on all rows with this threatid; the flag is never written as NULL by
  // this path.
  @Override
  public void updateAlert(final String alertId, final boolean isConfirmed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlert_2.acquire();
    int _argIndex = 1;
    // true binds 1 and false binds 0, the same encoding the readers below turn back into Boolean.
    final int _tmp = isConfirmed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (alertId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alertId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlert_2.release(_stmt);
    }
  }

  // Combines the rename and the verification update in one statement, so both changes land in the
  // same row write.
  @Override
  public void updateAlert(final String alertId, final String temporaryAlertId,
      final boolean isConfirmed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlert_3.acquire();
    int _argIndex = 1;
    // Index 1 is the new threatid, index 2 the flag and index 3 the temporary id that selects
    // rows.
    if (alertId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alertId);
    }
    _argIndex = 2;
    // Example: isConfirmed true with ("A-17", "tmp-3") gives threatid A-17 and is_verified 1 on
    // each row that held tmp-3.
    final int _tmp = isConfirmed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (temporaryAlertId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, temporaryAlertId);
    }
    __db.beginTransaction();
    try {
      // One UPDATE applies both columns, so no reader sees the new id with the old flag.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlert_3.release(_stmt);
    }
  }

  // Sets is_locked_out on all rows matching alertId; the flag is read back as a primitive boolean
  // by the queries below.
  @Override
  public void updateAlertLockOut(final String alertId, final boolean isLockedOut) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlertLockOut.acquire();
    int _argIndex = 1;
    // Encoded as 1 or 0, never NULL, which keeps the non-null read in the mapping code valid for
    // rows written here.
    final int _tmp = isLockedOut ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (alertId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alertId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAlertLockOut.release(_stmt);
    }
  }

  // Suspending prune of rows whose created_at is earlier than olderThen; it resolves with Unit
  // once the delete has committed.
  @Override
  public Object deleteOldAlerts(final Date olderThen,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired inside the callable, so binding and execution both
        // happen on the executor thread CoroutinesRoom uses.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldAlerts.acquire();
        int _argIndex = 1;
        // The cutoff goes through the same DateConverters.toLongFormat used when saving, so stored
        // values and the cutoff are compared as the Long values that converter returns.
        final Long _tmp = DateConverters.INSTANCE.toLongFormat(olderThen);
        // If the converter yields null, the comparison created_at < NULL is never true and no row
        // is deleted.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit is returned from inside the try so the transaction is committed and the statement
          // released before the coroutine resumes.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldAlerts.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking lookup of the newest row for a threatid; returns null when no row matches.
  @Override
  public AlertsEntity getAlertByThreatId(final String threatId) {
    // Rows are ordered by created_at descending and only the first is kept; NULL created_at sorts
    // last in descending order in SQLite, so a dated row wins over an undated one.
    final String _sql = "SELECT * FROM alerts_service where threatid=? ORDER BY created_at DESC LIMIT 1";
    // Takes a pooled query object sized for one argument; it goes back to the pool in the inner
    // finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null threatId binds NULL, so the query returns no row and the method returns null.
    if (threatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, threatId);
    }
    // Checked after binding but before the transaction starts, so a misuse fails without opening
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The query is run without copying the cursor and without a cancellation signal, so the
      // cursor stays live until it is closed below.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are looked up by name once per cursor; getColumnIndexOrThrow throws if
        // a column the entity needs is absent from the result.
        final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threatid");
        final int _cursorIndexOfThreadType = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_type");
        final int _cursorIndexOfThreadName = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_name");
        final int _cursorIndexOfC1 = CursorUtil.getColumnIndexOrThrow(_cursor, "c1");
        final int _cursorIndexOfThreatQualifier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_qualifier1");
        final int _cursorIndexOfThreatQualifier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_qualifier2");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "signalStrength");
        final int _cursorIndexOfThreatLat = CursorUtil.getColumnIndexOrThrow(_cursor, "threatLat");
        final int _cursorIndexOfThreatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "threatLng");
        final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
        final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetname");
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
        final int _cursorIndexOfThreatLevelDecayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ThreatLevelDecayTime");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfGmapthumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapthumbnail");
        final int _cursorIndexOfVerificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationtype");
        final int _cursorIndexOfVerificationSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationsubtype");
        final int _cursorIndexOfModelname = CursorUtil.getColumnIndexOrThrow(_cursor, "modelname");
        final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumber");
        final int _cursorIndexOfThreatIdString = CursorUtil.getColumnIndexOrThrow(_cursor, "threatIdString");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
        final int _cursorIndexOfIsLockedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked_out");
        final AlertsEntity _result;
        // moveToFirst is false for an empty result, which leads to the null return in the else
        // branch.
        if (_cursor.moveToFirst()) {
          final int _tmpAlertId;
          // id is read without a null check because the entity takes it as a primitive int.
          _tmpAlertId = _cursor.getInt(_cursorIndexOfAlertId);
          final String _tmpThreadId;
          if (_cursor.isNull(_cursorIndexOfThreadId)) {
            _tmpThreadId = null;
          } else {
            _tmpThreadId = _cursor.getString(_cursorIndexOfThreadId);
          }
          final int _tmpThreadType;
          // threat_type is likewise read straight into a primitive int.
          _tmpThreadType = _cursor.getInt(_cursorIndexOfThreadType);
          final String _tmpThreadName;
          if (_cursor.isNull(_cursorIndexOfThreadName)) {
            _tmpThreadName = null;
          } else {
            _tmpThreadName = _cursor.getString(_cursorIndexOfThreadName);
          }
          final Integer _tmpC1;
          // Nullable numeric columns are checked with isNull first so a stored NULL becomes a Java
          // null instead of 0.
          if (_cursor.isNull(_cursorIndexOfC1)) {
            _tmpC1 = null;
          } else {
            _tmpC1 = _cursor.getInt(_cursorIndexOfC1);
          }
          final Integer _tmpThreatQualifier1;
          if (_cursor.isNull(_cursorIndexOfThreatQualifier1)) {
            _tmpThreatQualifier1 = null;
          } else {
            _tmpThreatQualifier1 = _cursor.getInt(_cursorIndexOfThreatQualifier1);
          }
          final Integer _tmpThreatQualifier2;
          if (_cursor.isNull(_cursorIndexOfThreatQualifier2)) {
            _tmpThreatQualifier2 = null;
          } else {
            _tmpThreatQualifier2 = _cursor.getInt(_cursorIndexOfThreatQualifier2);
          }
          final Integer _tmpFrequency;
          if (_cursor.isNull(_cursorIndexOfFrequency)) {
            _tmpFrequency = null;
          } else {
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
          }
          final Integer _tmpSignalStrength;
          if (_cursor.isNull(_cursorIndexOfSignalStrength)) {
            _tmpSignalStrength = null;
          } else {
            _tmpSignalStrength = _cursor.getInt(_cursorIndexOfSignalStrength);
          }
          final Double _tmpThreatLat;
          if (_cursor.isNull(_cursorIndexOfThreatLat)) {
            _tmpThreatLat = null;
          } else {
            // REAL columns come back as Double, with NULL preserved as null.
            _tmpThreatLat = _cursor.getDouble(_cursorIndexOfThreatLat);
          }
          final Double _tmpThreatLong;
          if (_cursor.isNull(_cursorIndexOfThreatLong)) {
            _tmpThreatLong = null;
          } else {
            _tmpThreatLong = _cursor.getDouble(_cursorIndexOfThreatLong);
          }
          final Double _tmpBearing;
          if (_cursor.isNull(_cursorIndexOfBearing)) {
            _tmpBearing = null;
          } else {
            _tmpBearing = _cursor.getDouble(_cursorIndexOfBearing);
          }
          final String _tmpStreetName;
          if (_cursor.isNull(_cursorIndexOfStreetName)) {
            _tmpStreetName = null;
          } else {
            _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
          }
          final String _tmpDateTime;
          if (_cursor.isNull(_cursorIndexOfDateTime)) {
            _tmpDateTime = null;
          } else {
            // date_time returns as the same string that was stored; no parsing happens here.
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
          }
          final String _tmpThreatLevelDecayTime;
          if (_cursor.isNull(_cursorIndexOfThreatLevelDecayTime)) {
            _tmpThreatLevelDecayTime = null;
          } else {
            _tmpThreatLevelDecayTime = _cursor.getString(_cursorIndexOfThreatLevelDecayTime);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpGmapthumbnail;
          if (_cursor.isNull(_cursorIndexOfGmapthumbnail)) {
            _tmpGmapthumbnail = null;
          } else {
            _tmpGmapthumbnail = _cursor.getString(_cursorIndexOfGmapthumbnail);
          }
          final Integer _tmpVerificationType;
          if (_cursor.isNull(_cursorIndexOfVerificationType)) {
            _tmpVerificationType = null;
          } else {
            _tmpVerificationType = _cursor.getInt(_cursorIndexOfVerificationType);
          }
          final Integer _tmpVerificationSubtype;
          if (_cursor.isNull(_cursorIndexOfVerificationSubtype)) {
            _tmpVerificationSubtype = null;
          } else {
            _tmpVerificationSubtype = _cursor.getInt(_cursorIndexOfVerificationSubtype);
          }
          final String _tmpModelname;
          if (_cursor.isNull(_cursorIndexOfModelname)) {
            _tmpModelname = null;
          } else {
            _tmpModelname = _cursor.getString(_cursorIndexOfModelname);
          }
          final String _tmpSerialNumber;
          if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
          }
          final String _tmpThreatIdString;
          if (_cursor.isNull(_cursorIndexOfThreatIdString)) {
            _tmpThreatIdString = null;
          } else {
            _tmpThreatIdString = _cursor.getString(_cursorIndexOfThreatIdString);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            // created_at is read as a Long, or null if NULL, and then passed to
            // DateConverters.fromLongFormat to get the Date.
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Date _tmpCreatedAt = DateConverters.INSTANCE.fromLongFormat(_tmp);
          final Boolean _tmpIsVerified;
          // is_verified returns to its three states: NULL gives null, 0 gives false, and any other
          // integer, such as 1 or 5, gives true.
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsVerified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          if (_tmp_1 == null) {
            _tmpIsVerified = null;
          } else {
            _tmpIsVerified = _tmp_1 != 0;
          }
          final boolean _tmpIsLockedOut;
          final int _tmp_2;
          // is_locked_out goes to a primitive boolean, so only a non-zero value means locked out.
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsLockedOut);
          _tmpIsLockedOut = _tmp_2 != 0;
          // Constructor arguments are positional and must stay in the entity's declared order;
          // swapping two same-typed values, such as the two qualifiers, would still compile.
          _result = new AlertsEntity(_tmpAlertId,_tmpThreadId,_tmpThreadType,_tmpThreadName,_tmpC1,_tmpThreatQualifier1,_tmpThreatQualifier2,_tmpFrequency,_tmpSignalStrength,_tmpThreatLat,_tmpThreatLong,_tmpBearing,_tmpStreetName,_tmpDateTime,_tmpThreatLevelDecayTime,_tmpUserName,_tmpGmapthumbnail,_tmpVerificationType,_tmpVerificationSubtype,_tmpModelname,_tmpSerialNumber,_tmpThreatIdString,_tmpCreatedAt,_tmpIsVerified,_tmpIsLockedOut);
        } else {
          _result = null;
        }
        // The read transaction is marked successful only once the entity is built, so a mapping
        // exception ends it without commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor and releasing the pooled query happen whether mapping succeeded or
        // threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the transaction after the cursor is closed, since the inner finally block runs first.
      __db.endTransaction();
    }
  }

  // Blocking lookup by the id column; the argument is a String bound as text, and null binds NULL,
  // which matches nothing.
  @Override
  public AlertsEntity getAlertById(final String alertId) {
    // LIMIT 1 keeps at most one row; no ordering is needed when the key is unique.
    final String _sql = "SELECT * FROM alerts_service where id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (alertId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // If id has integer affinity, SQLite applies it to the bound text in the comparison, so "42"
      // matches the row whose id is 42.
      _statement.bindString(_argIndex, alertId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Same name-based index lookup as in the threatid query; a renamed column would throw here
        // before any row is read.
        final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threatid");
        final int _cursorIndexOfThreadType = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_type");
        final int _cursorIndexOfThreadName = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_name");
        final int _cursorIndexOfC1 = CursorUtil.getColumnIndexOrThrow(_cursor, "c1");
        final int _cursorIndexOfThreatQualifier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_qualifier1");
        final int _cursorIndexOfThreatQualifier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_qualifier2");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "signalStrength");
        final int _cursorIndexOfThreatLat = CursorUtil.getColumnIndexOrThrow(_cursor, "threatLat");
        final int _cursorIndexOfThreatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "threatLng");
        final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
        final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetname");
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
        final int _cursorIndexOfThreatLevelDecayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ThreatLevelDecayTime");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfGmapthumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapthumbnail");
        final int _cursorIndexOfVerificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationtype");
        final int _cursorIndexOfVerificationSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationsubtype");
        final int _cursorIndexOfModelname = CursorUtil.getColumnIndexOrThrow(_cursor, "modelname");
        final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumber");
        final int _cursorIndexOfThreatIdString = CursorUtil.getColumnIndexOrThrow(_cursor, "threatIdString");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
        final int _cursorIndexOfIsLockedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked_out");
        final AlertsEntity _result;
        // With LIMIT 1 the cursor holds zero or one row, so this branch decides between an entity
        // and null.
        if (_cursor.moveToFirst()) {
          final int _tmpAlertId;
          // id comes back as an int, so a key beyond the int range would be truncated by getInt.
          _tmpAlertId = _cursor.getInt(_cursorIndexOfAlertId);
          final String _tmpThreadId;
          if (_cursor.isNull(_cursorIndexOfThreadId)) {
            _tmpThreadId = null;
          } else {
            _tmpThreadId = _cursor.getString(_cursorIndexOfThreadId);
          }
          final int _tmpThreadType;
          _tmpThreadType = _cursor.getInt(_cursorIndexOfThreadType);
          final String _tmpThreadName;
          if (_cursor.isNull(_cursorIndexOfThreadName)) {
            _tmpThreadName = null;
          } else {
            _tmpThreadName = _cursor.getString(_cursorIndexOfThreadName);
          }
          final Integer _tmpC1;
          if (_cursor.isNull(_cursorIndexOfC1)) {
            _tmpC1 = null;
          } else {
            _tmpC1 = _cursor.getInt(_cursorIndexOfC1);
          }
          final Integer _tmpThreatQualifier1;
          if (_cursor.isNull(_cursorIndexOfThreatQualifier1)) {
            _tmpThreatQualifier1 = null;
          } else {
            _tmpThreatQualifier1 = _cursor.getInt(_cursorIndexOfThreatQualifier1);
          }
          final Integer _tmpThreatQualifier2;
          if (_cursor.isNull(_cursorIndexOfThreatQualifier2)) {
            _tmpThreatQualifier2 = null;
          } else {
            _tmpThreatQualifier2 = _cursor.getInt(_cursorIndexOfThreatQualifier2);
          }
          final Integer _tmpFrequency;
          if (_cursor.isNull(_cursorIndexOfFrequency)) {
            _tmpFrequency = null;
          } else {
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
          }
          final Integer _tmpSignalStrength;
          if (_cursor.isNull(_cursorIndexOfSignalStrength)) {
            _tmpSignalStrength = null;
          } else {
            _tmpSignalStrength = _cursor.getInt(_cursorIndexOfSignalStrength);
          }
          final Double _tmpThreatLat;
          if (_cursor.isNull(_cursorIndexOfThreatLat)) {
            _tmpThreatLat = null;
          } else {
            _tmpThreatLat = _cursor.getDouble(_cursorIndexOfThreatLat);
          }
          final Double _tmpThreatLong;
          if (_cursor.isNull(_cursorIndexOfThreatLong)) {
            _tmpThreatLong = null;
          } else {
            _tmpThreatLong = _cursor.getDouble(_cursorIndexOfThreatLong);
          }
          final Double _tmpBearing;
          if (_cursor.isNull(_cursorIndexOfBearing)) {
            _tmpBearing = null;
          } else {
            _tmpBearing = _cursor.getDouble(_cursorIndexOfBearing);
          }
          final String _tmpStreetName;
          if (_cursor.isNull(_cursorIndexOfStreetName)) {
            _tmpStreetName = null;
          } else {
            _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
          }
          final String _tmpDateTime;
          if (_cursor.isNull(_cursorIndexOfDateTime)) {
            _tmpDateTime = null;
          } else {
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
          }
          final String _tmpThreatLevelDecayTime;
          if (_cursor.isNull(_cursorIndexOfThreatLevelDecayTime)) {
            _tmpThreatLevelDecayTime = null;
          } else {
            _tmpThreatLevelDecayTime = _cursor.getString(_cursorIndexOfThreatLevelDecayTime);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpGmapthumbnail;
          if (_cursor.isNull(_cursorIndexOfGmapthumbnail)) {
            _tmpGmapthumbnail = null;
          } else {
            _tmpGmapthumbnail = _cursor.getString(_cursorIndexOfGmapthumbnail);
          }
          final Integer _tmpVerificationType;
          if (_cursor.isNull(_cursorIndexOfVerificationType)) {
            _tmpVerificationType = null;
          } else {
            _tmpVerificationType = _cursor.getInt(_cursorIndexOfVerificationType);
          }
          final Integer _tmpVerificationSubtype;
          if (_cursor.isNull(_cursorIndexOfVerificationSubtype)) {
            _tmpVerificationSubtype = null;
          } else {
            _tmpVerificationSubtype = _cursor.getInt(_cursorIndexOfVerificationSubtype);
          }
          final String _tmpModelname;
          if (_cursor.isNull(_cursorIndexOfModelname)) {
            _tmpModelname = null;
          } else {
            _tmpModelname = _cursor.getString(_cursorIndexOfModelname);
          }
          final String _tmpSerialNumber;
          if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
          }
          final String _tmpThreatIdString;
          if (_cursor.isNull(_cursorIndexOfThreatIdString)) {
            _tmpThreatIdString = null;
          } else {
            _tmpThreatIdString = _cursor.getString(_cursorIndexOfThreatIdString);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          // Same created_at decoding as elsewhere: a NULL column gives whatever fromLongFormat
          // returns for null.
          final Date _tmpCreatedAt = DateConverters.INSTANCE.fromLongFormat(_tmp);
          final Boolean _tmpIsVerified;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsVerified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          if (_tmp_1 == null) {
            _tmpIsVerified = null;
          } else {
            _tmpIsVerified = _tmp_1 != 0;
          }
          final boolean _tmpIsLockedOut;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsLockedOut);
          _tmpIsLockedOut = _tmp_2 != 0;
          // Built from the one row read; no other row is visited.
          _result = new AlertsEntity(_tmpAlertId,_tmpThreadId,_tmpThreadType,_tmpThreadName,_tmpC1,_tmpThreatQualifier1,_tmpThreatQualifier2,_tmpFrequency,_tmpSignalStrength,_tmpThreatLat,_tmpThreatLong,_tmpBearing,_tmpStreetName,_tmpDateTime,_tmpThreatLevelDecayTime,_tmpUserName,_tmpGmapthumbnail,_tmpVerificationType,_tmpVerificationSubtype,_tmpModelname,_tmpSerialNumber,_tmpThreatIdString,_tmpCreatedAt,_tmpIsVerified,_tmpIsLockedOut);
        } else {
          _result = null;
        }
        // Commits the read-only transaction before returning the entity or null.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking lookup of a row whose stored latitude, longitude and thread_name equal the arguments
  // exactly.
  @Override
  public AlertsEntity getAlertByCoordinates(final double lat, final double lng,
      final String alertType) {
    // Doubles are compared with plain equality, so 52.1 matches only a stored 52.1 with identical
    // bits; there is no ORDER BY or LIMIT, so with several matches the one returned is whichever
    // SQLite yields first.
    final String _sql = "SELECT * FROM alerts_service WHERE threatLat=? AND threatLng=? AND thread_name=?";
    // Three placeholders, so the pooled query is acquired with an argument count of 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // lat and lng are primitives and always bind as REAL values; only alertType can bind NULL.
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, lng);
    _argIndex = 3;
    // alertType is matched against thread_name, and a null value binds NULL, which matches no row.
    if (alertType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, alertType);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs in its own transaction like the other single-row readers.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threatid");
        final int _cursorIndexOfThreadType = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_type");
        final int _cursorIndexOfThreadName = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_name");
        final int _cursorIndexOfC1 = CursorUtil.getColumnIndexOrThrow(_cursor, "c1");
        final int _cursorIndexOfThreatQualifier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_qualifier1");
        final int _cursorIndexOfThreatQualifier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_qualifier2");
        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
        final int _cursorIndexOfSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "signalStrength");
        final int _cursorIndexOfThreatLat = CursorUtil.getColumnIndexOrThrow(_cursor, "threatLat");
        final int _cursorIndexOfThreatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "threatLng");
        final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
        final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetname");
        final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
        final int _cursorIndexOfThreatLevelDecayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ThreatLevelDecayTime");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfGmapthumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapthumbnail");
        final int _cursorIndexOfVerificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationtype");
        final int _cursorIndexOfVerificationSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationsubtype");
        final int _cursorIndexOfModelname = CursorUtil.getColumnIndexOrThrow(_cursor, "modelname");
        final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumber");
        final int _cursorIndexOfThreatIdString = CursorUtil.getColumnIndexOrThrow(_cursor, "threatIdString");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
        final int _cursorIndexOfIsLockedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked_out");
        final AlertsEntity _result;
        // Only the first row is mapped; any further matches are dropped when the cursor is closed.
        if (_cursor.moveToFirst()) {
          final int _tmpAlertId;
          // Primitive id read, as in the other readers, with no NULL branch.
          _tmpAlertId = _cursor.getInt(_cursorIndexOfAlertId);
          final String _tmpThreadId;
          if (_cursor.isNull(_cursorIndexOfThreadId)) {
            _tmpThreadId = null;
          } else {
            _tmpThreadId = _cursor.getString(_cursorIndexOfThreadId);
          }
          final int _tmpThreadType;
          _tmpThreadType = _cursor.getInt(_cursorIndexOfThreadType);
          final String _tmpThreadName;
          if (_cursor.isNull(_cursorIndexOfThreadName)) {
            _tmpThreadName = null;
          } else {
            _tmpThreadName = _cursor.getString(_cursorIndexOfThreadName);
          }
          final Integer _tmpC1;
          if (_cursor.isNull(_cursorIndexOfC1)) {
            _tmpC1 = null;
          } else {
            _tmpC1 = _cursor.getInt(_cursorIndexOfC1);
          }
          final Integer _tmpThreatQualifier1;
          if (_cursor.isNull(_cursorIndexOfThreatQualifier1)) {
            _tmpThreatQualifier1 = null;
          } else {
            _tmpThreatQualifier1 = _cursor.getInt(_cursorIndexOfThreatQualifier1);
          }
          final Integer _tmpThreatQualifier2;
          if (_cursor.isNull(_cursorIndexOfThreatQualifier2)) {
            _tmpThreatQualifier2 = null;
          } else {
            _tmpThreatQualifier2 = _cursor.getInt(_cursorIndexOfThreatQualifier2);
          }
          final Integer _tmpFrequency;
          if (_cursor.isNull(_cursorIndexOfFrequency)) {
            _tmpFrequency = null;
          } else {
            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
          }
          final Integer _tmpSignalStrength;
          if (_cursor.isNull(_cursorIndexOfSignalStrength)) {
            _tmpSignalStrength = null;
          } else {
            _tmpSignalStrength = _cursor.getInt(_cursorIndexOfSignalStrength);
          }
          final Double _tmpThreatLat;
          if (_cursor.isNull(_cursorIndexOfThreatLat)) {
            _tmpThreatLat = null;
          } else {
            // The stored latitude is read back as a Double, so a row found by exact match returns
            // the same value that was bound.
            _tmpThreatLat = _cursor.getDouble(_cursorIndexOfThreatLat);
          }
          final Double _tmpThreatLong;
          if (_cursor.isNull(_cursorIndexOfThreatLong)) {
            _tmpThreatLong = null;
          } else {
            _tmpThreatLong = _cursor.getDouble(_cursorIndexOfThreatLong);
          }
          final Double _tmpBearing;
          if (_cursor.isNull(_cursorIndexOfBearing)) {
            _tmpBearing = null;
          } else {
            _tmpBearing = _cursor.getDouble(_cursorIndexOfBearing);
          }
          final String _tmpStreetName;
          if (_cursor.isNull(_cursorIndexOfStreetName)) {
            _tmpStreetName = null;
          } else {
            _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
          }
          final String _tmpDateTime;
          if (_cursor.isNull(_cursorIndexOfDateTime)) {
            _tmpDateTime = null;
          } else {
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
          }
          final String _tmpThreatLevelDecayTime;
          if (_cursor.isNull(_cursorIndexOfThreatLevelDecayTime)) {
            _tmpThreatLevelDecayTime = null;
          } else {
            _tmpThreatLevelDecayTime = _cursor.getString(_cursorIndexOfThreatLevelDecayTime);
          }
          final String _tmpUserName;
          if (_cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpGmapthumbnail;
          if (_cursor.isNull(_cursorIndexOfGmapthumbnail)) {
            _tmpGmapthumbnail = null;
          } else {
            _tmpGmapthumbnail = _cursor.getString(_cursorIndexOfGmapthumbnail);
          }
          final Integer _tmpVerificationType;
          if (_cursor.isNull(_cursorIndexOfVerificationType)) {
            _tmpVerificationType = null;
          } else {
            _tmpVerificationType = _cursor.getInt(_cursorIndexOfVerificationType);
          }
          final Integer _tmpVerificationSubtype;
          if (_cursor.isNull(_cursorIndexOfVerificationSubtype)) {
            _tmpVerificationSubtype = null;
          } else {
            _tmpVerificationSubtype = _cursor.getInt(_cursorIndexOfVerificationSubtype);
          }
          final String _tmpModelname;
          if (_cursor.isNull(_cursorIndexOfModelname)) {
            _tmpModelname = null;
          } else {
            _tmpModelname = _cursor.getString(_cursorIndexOfModelname);
          }
          final String _tmpSerialNumber;
          if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null;
          } else {
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
          }
          final String _tmpThreatIdString;
          if (_cursor.isNull(_cursorIndexOfThreatIdString)) {
            _tmpThreatIdString = null;
          } else {
            _tmpThreatIdString = _cursor.getString(_cursorIndexOfThreatIdString);
          }
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          // Date conversion matches the other readers, using fromLongFormat on the nullable Long.
          final Date _tmpCreatedAt = DateConverters.INSTANCE.fromLongFormat(_tmp);
          final Boolean _tmpIsVerified;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfIsVerified)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
          }
          if (_tmp_1 == null) {
            _tmpIsVerified = null;
          } else {
            _tmpIsVerified = _tmp_1 != 0;
          }
          final boolean _tmpIsLockedOut;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsLockedOut);
          _tmpIsLockedOut = _tmp_2 != 0;
          // The first matching row becomes the result; returning null instead means no row had all
          // three values equal.
          _result = new AlertsEntity(_tmpAlertId,_tmpThreadId,_tmpThreadType,_tmpThreadName,_tmpC1,_tmpThreatQualifier1,_tmpThreatQualifier2,_tmpFrequency,_tmpSignalStrength,_tmpThreatLat,_tmpThreatLong,_tmpBearing,_tmpStreetName,_tmpDateTime,_tmpThreatLevelDecayTime,_tmpUserName,_tmpGmapthumbnail,_tmpVerificationType,_tmpVerificationSubtype,_tmpModelname,_tmpSerialNumber,_tmpThreatIdString,_tmpCreatedAt,_tmpIsVerified,_tmpIsLockedOut);
        } else {
          _result = null;
        }
        // Marked successful only after mapping, which keeps the same commit rule as the other
        // readers.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read of every row in the table with no filter or order, resumed with the full list.
  @Override
  public Object getAllAlerts(final Continuation<? super List<AlertsEntity>> $completion) {
    final String _sql = "SELECT * FROM alerts_service";
    // No arguments are bound, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is handed to CoroutinesRoom together with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false here, so this read does not open a transaction, unlike the blocking
    // readers above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AlertsEntity>>() {
      @Override
      @NonNull
      public List<AlertsEntity> call() throws Exception {
        // Runs on the executor thread chosen by CoroutinesRoom, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found once before the loop and reused for every row.
          final int _cursorIndexOfAlertId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threatid");
          final int _cursorIndexOfThreadType = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_type");
          final int _cursorIndexOfThreadName = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_name");
          final int _cursorIndexOfC1 = CursorUtil.getColumnIndexOrThrow(_cursor, "c1");
          final int _cursorIndexOfThreatQualifier1 = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_qualifier1");
          final int _cursorIndexOfThreatQualifier2 = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_qualifier2");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfSignalStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "signalStrength");
          final int _cursorIndexOfThreatLat = CursorUtil.getColumnIndexOrThrow(_cursor, "threatLat");
          final int _cursorIndexOfThreatLong = CursorUtil.getColumnIndexOrThrow(_cursor, "threatLng");
          final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
          final int _cursorIndexOfStreetName = CursorUtil.getColumnIndexOrThrow(_cursor, "streetname");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time");
          final int _cursorIndexOfThreatLevelDecayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ThreatLevelDecayTime");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfGmapthumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "gmapthumbnail");
          final int _cursorIndexOfVerificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationtype");
          final int _cursorIndexOfVerificationSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationsubtype");
          final int _cursorIndexOfModelname = CursorUtil.getColumnIndexOrThrow(_cursor, "modelname");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialnumber");
          final int _cursorIndexOfThreatIdString = CursorUtil.getColumnIndexOrThrow(_cursor, "threatIdString");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
          final int _cursorIndexOfIsLockedOut = CursorUtil.getColumnIndexOrThrow(_cursor, "is_locked_out");
          // The list is presized from the cursor's row count, so it does not grow while rows are
          // added.
          final List<AlertsEntity> _result = new ArrayList<AlertsEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once and ends
          // false after the last.
          while (_cursor.moveToNext()) {
            final AlertsEntity _item;
            final int _tmpAlertId;
            // Each row is decoded with the same column rules as the single-row readers.
            _tmpAlertId = _cursor.getInt(_cursorIndexOfAlertId);
            final String _tmpThreadId;
            if (_cursor.isNull(_cursorIndexOfThreadId)) {
              _tmpThreadId = null;
            } else {
              _tmpThreadId = _cursor.getString(_cursorIndexOfThreadId);
            }
            final int _tmpThreadType;
            _tmpThreadType = _cursor.getInt(_cursorIndexOfThreadType);
            final String _tmpThreadName;
            if (_cursor.isNull(_cursorIndexOfThreadName)) {
              _tmpThreadName = null;
            } else {
              _tmpThreadName = _cursor.getString(_cursorIndexOfThreadName);
            }
            final Integer _tmpC1;
            if (_cursor.isNull(_cursorIndexOfC1)) {
              _tmpC1 = null;
            } else {
              _tmpC1 = _cursor.getInt(_cursorIndexOfC1);
            }
            final Integer _tmpThreatQualifier1;
            if (_cursor.isNull(_cursorIndexOfThreatQualifier1)) {
              _tmpThreatQualifier1 = null;
            } else {
              _tmpThreatQualifier1 = _cursor.getInt(_cursorIndexOfThreatQualifier1);
            }
            final Integer _tmpThreatQualifier2;
            if (_cursor.isNull(_cursorIndexOfThreatQualifier2)) {
              _tmpThreatQualifier2 = null;
            } else {
              _tmpThreatQualifier2 = _cursor.getInt(_cursorIndexOfThreatQualifier2);
            }
            final Integer _tmpFrequency;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmpFrequency = null;
            } else {
              _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
            }
            final Integer _tmpSignalStrength;
            if (_cursor.isNull(_cursorIndexOfSignalStrength)) {
              _tmpSignalStrength = null;
            } else {
              _tmpSignalStrength = _cursor.getInt(_cursorIndexOfSignalStrength);
            }
            final Double _tmpThreatLat;
            if (_cursor.isNull(_cursorIndexOfThreatLat)) {
              _tmpThreatLat = null;
            } else {
              _tmpThreatLat = _cursor.getDouble(_cursorIndexOfThreatLat);
            }
            final Double _tmpThreatLong;
            if (_cursor.isNull(_cursorIndexOfThreatLong)) {
              _tmpThreatLong = null;
            } else {
              _tmpThreatLong = _cursor.getDouble(_cursorIndexOfThreatLong);
            }
            final Double _tmpBearing;
            if (_cursor.isNull(_cursorIndexOfBearing)) {
              _tmpBearing = null;
            } else {
              _tmpBearing = _cursor.getDouble(_cursorIndexOfBearing);
            }
            final String _tmpStreetName;
            if (_cursor.isNull(_cursorIndexOfStreetName)) {
              _tmpStreetName = null;
            } else {
              _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
            }
            final String _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            }
            final String _tmpThreatLevelDecayTime;
            if (_cursor.isNull(_cursorIndexOfThreatLevelDecayTime)) {
              _tmpThreatLevelDecayTime = null;
            } else {
              _tmpThreatLevelDecayTime = _cursor.getString(_cursorIndexOfThreatLevelDecayTime);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpGmapthumbnail;
            if (_cursor.isNull(_cursorIndexOfGmapthumbnail)) {
              _tmpGmapthumbnail = null;
            } else {
              _tmpGmapthumbnail = _cursor.getString(_cursorIndexOfGmapthumbnail);
            }
            final Integer _tmpVerificationType;
            if (_cursor.isNull(_cursorIndexOfVerificationType)) {
              _tmpVerificationType = null;
            } else {
              _tmpVerificationType = _cursor.getInt(_cursorIndexOfVerificationType);
            }
            final Integer _tmpVerificationSubtype;
            if (_cursor.isNull(_cursorIndexOfVerificationSubtype)) {
              _tmpVerificationSubtype = null;
            } else {
              _tmpVerificationSubtype = _cursor.getInt(_cursorIndexOfVerificationSubtype);
            }
            final String _tmpModelname;
            if (_cursor.isNull(_cursorIndexOfModelname)) {
              _tmpModelname = null;
            } else {
              _tmpModelname = _cursor.getString(_cursorIndexOfModelname);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final String _tmpThreatIdString;
            if (_cursor.isNull(_cursorIndexOfThreatIdString)) {
              _tmpThreatIdString = null;
            } else {
              _tmpThreatIdString = _cursor.getString(_cursorIndexOfThreatIdString);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmpCreatedAt = DateConverters.INSTANCE.fromLongFormat(_tmp);
            final Boolean _tmpIsVerified;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsVerified)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsVerified);
            }
            if (_tmp_1 == null) {
              _tmpIsVerified = null;
            } else {
              // Any non-zero is_verified value becomes true for this row, while NULL stays null.
              _tmpIsVerified = _tmp_1 != 0;
            }
            final boolean _tmpIsLockedOut;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLockedOut);
            // is_locked_out is non-null per row; 0 means false and any other value true.
            _tmpIsLockedOut = _tmp_2 != 0;
            // Each row becomes a new entity, added in cursor order.
            _item = new AlertsEntity(_tmpAlertId,_tmpThreadId,_tmpThreadType,_tmpThreadName,_tmpC1,_tmpThreatQualifier1,_tmpThreatQualifier2,_tmpFrequency,_tmpSignalStrength,_tmpThreatLat,_tmpThreatLong,_tmpBearing,_tmpStreetName,_tmpDateTime,_tmpThreatLevelDecayTime,_tmpUserName,_tmpGmapthumbnail,_tmpVerificationType,_tmpVerificationSubtype,_tmpModelname,_tmpSerialNumber,_tmpThreatIdString,_tmpCreatedAt,_tmpIsVerified,_tmpIsLockedOut);
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed and the pooled query released after the list is built or if
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports that this DAO needs no type converter instances supplied to it; the code calls
  // DateConverters through its INSTANCE field directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
