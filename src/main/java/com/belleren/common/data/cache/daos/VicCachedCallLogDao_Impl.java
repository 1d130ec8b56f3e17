/*
 * Reads and writes CachedCallLog rows in the SQLite table tbl_cached_calllog through Room,
 * exposing each operation as a Kotlin suspend function via the trailing Continuation parameter.
 * Both save methods share one INSERT OR REPLACE adapter and run inside a transaction. The two
 * reads bind their arguments first, then run the query in a Callable that maps each cursor row to
 * a CachedCallLog. That Callable closes the cursor and releases the statement when it finishes.
 * Booleans are stored as 0/1 integers, and both queries return rows in ascending loggedAt order.
 */
package com.belleren.common.data.cache.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belleren.common.data.cache.model.cached_calllog.CachedCallLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicCachedCallLogDao_Impl implements VicCachedCallLogDao {
  private final RoomDatabase __db;

  // This adapter is shared by saveCallLog and saveCallLogs, so both write the same six columns in
  // the same order.
  private final EntityInsertionAdapter<CachedCallLog> __insertionAdapterOfCachedCallLog;

  public VicCachedCallLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedCallLog = new EntityInsertionAdapter<CachedCallLog>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 6 in bind(). OR REPLACE means a row that
        // clashes on a unique key is deleted and rewritten rather than causing the insert to fail.
        return "INSERT OR REPLACE INTO `tbl_cached_calllog` (`loggedAt`,`receiverName`,`phoneNumber`,`callDurationInSeconds`,`isSynced`,`isSyncedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedCallLog value) {
        // Primitive getters are bound directly. Only the two String fields can be null, so only
        // they get a bindNull branch.
        stmt.bindLong(1, value.getLoggedAt());
        if (value.getReceiverName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReceiverName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        stmt.bindLong(4, value.getCallDurationInSeconds());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. getNotSyncedCallLogs
        // depends on this encoding when it filters on isSynced = 0.
        final int _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.isSyncedAt());
      }
    };
  }

  @Override
  public Object saveCallLog(final CachedCallLog callLog, final Continuation<? super Unit> continuation) {
    // The true flag sends the Callable to Room's transaction dispatcher, and the calling coroutine
    // suspends until the Callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally. If insert throws,
        // that step is skipped and endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedCallLog.insert(callLog);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveCallLogs(final List<CachedCallLog> callLog,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so if any insert throws, none of the
          // list is kept. An empty list commits nothing.
          __insertionAdapterOfCachedCallLog.insert(callLog);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllCallLogsByTimestamp(final long fromTime, final long toTime,
      final Continuation<? super List<CachedCallLog>> continuation) {
    // BETWEEN includes both ends. For example, fromTime 100 and toTime 200 match loggedAt values
    // 100, 150 and 200. If fromTime is greater than toTime, the result is empty.
    final String _sql = "SELECT * FROM tbl_cached_calllog WHERE loggedAt BETWEEN ? AND ? ORDER BY loggedAt ASC";
    // The statement is taken from Room's query pool with 2 argument slots and must be released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toTime);
    // This signal exists so that a cancelled coroutine can stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedCallLog>>() {
      @Override
      public List<CachedCallLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than once per row. A
          // missing column throws instead of silently reading the wrong one.
          final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfCallDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "callDurationInSeconds");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedAt");
          // Capacity is preset from the row count. When no rows match, the method returns an empty
          // list rather than null.
          final List<CachedCallLog> _result = new ArrayList<CachedCallLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedCallLog _item;
            final long _tmpLoggedAt;
            _tmpLoggedAt = _cursor.getLong(_cursorIndexOfLoggedAt);
            final String _tmpReceiverName;
            // The explicit isNull check turns a SQL NULL into a null field on the entity.
            if (_cursor.isNull(_cursorIndexOfReceiverName)) {
              _tmpReceiverName = null;
            } else {
              _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final int _tmpCallDurationInSeconds;
            _tmpCallDurationInSeconds = _cursor.getInt(_cursorIndexOfCallDurationInSeconds);
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            // Any nonzero stored value reads back as true, matching the 1/0 that bind() writes.
            _tmpIsSynced = _tmp != 0;
            final long _tmpIsSyncedAt;
            _tmpIsSyncedAt = _cursor.getLong(_cursorIndexOfIsSyncedAt);
            // The argument order must match CachedCallLog's constructor. Reordering its parameters
            // without changing this call would silently swap same-typed values, such as the two
            // Strings or the three longs.
            _item = new CachedCallLog(_tmpLoggedAt,_tmpReceiverName,_tmpPhoneNumber,_tmpCallDurationInSeconds,_tmpIsSynced,_tmpIsSyncedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws. A
          // released statement cannot be used again, so each call acquires its own.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNotSyncedCallLogs(final Continuation<? super List<CachedCallLog>> continuation) {
    // Returns at most 100 unsynced rows, oldest first. Nothing here changes isSynced, so the same
    // rows keep coming back until some other write marks them synced.
    final String _sql = "SELECT * FROM tbl_cached_calllog WHERE isSynced = 0 ORDER BY loggedAt ASC LIMIT 100";
    // The query has no arguments to bind, hence zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedCallLog>>() {
      @Override
      public List<CachedCallLog> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLoggedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedAt");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfCallDurationInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "callDurationInSeconds");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfIsSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "isSyncedAt");
          final List<CachedCallLog> _result = new ArrayList<CachedCallLog>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedCallLog _item;
            final long _tmpLoggedAt;
            _tmpLoggedAt = _cursor.getLong(_cursorIndexOfLoggedAt);
            final String _tmpReceiverName;
            if (_cursor.isNull(_cursorIndexOfReceiverName)) {
              _tmpReceiverName = null;
            } else {
              _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final int _tmpCallDurationInSeconds;
            _tmpCallDurationInSeconds = _cursor.getInt(_cursorIndexOfCallDurationInSeconds);
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp != 0;
            final long _tmpIsSyncedAt;
            _tmpIsSyncedAt = _cursor.getLong(_cursorIndexOfIsSyncedAt);
            _item = new CachedCallLog(_tmpLoggedAt,_tmpReceiverName,_tmpPhoneNumber,_tmpCallDurationInSeconds,_tmpIsSynced,_tmpIsSyncedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps to a primitive or a String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
