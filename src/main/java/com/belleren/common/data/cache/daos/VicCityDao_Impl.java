/*
 * Caches cities in tbl_cached_vic_city with an id, a name and an isRegistered flag stored as 0 or
 * 1. insertAllCities upserts a batch and clearAll empties the table, both suspending through
 * CoroutinesRoom.execute. The two mark methods are blocking: one sets isRegistered to 1 for a list
 * of ids, the other sets it to 0 for every id outside the list, so calling both with the same
 * null-free list leaves exactly the listed ids flagged. The read methods build CachedVicCity
 * objects from cursors, either for a list of ids or for the whole table.
 */
package com.belleren.common.data.cache.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belleren.common.data.cache.model.cache_vic_order.CachedVicCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicCityDao_Impl implements VicCityDao {
  private final RoomDatabase __db;

  // Upserts one city per INSERT OR REPLACE, so a row that conflicts on a unique or primary key is
  // replaced, including its isRegistered value.
  private final EntityInsertionAdapter<CachedVicCity> __insertionAdapterOfCachedVicCity;

  // Shared compiled DELETE with no parameters; clearAll acquires it and releases it after its
  // transaction ends.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public VicCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedVicCity = new EntityInsertionAdapter<CachedVicCity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 3 used in bind below.
        return "INSERT OR REPLACE INTO `tbl_cached_vic_city` (`id`,`name`,`isRegistered`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicCity value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The boolean is stored as 1 for true and 0 for false; the readers turn any non-zero value
        // back into true.
        final int _tmp_3 = value.isRegistered() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cached_vic_city";
        return _query;
      }
    };
  }

  // The batch is written in one transaction, so a failing row rolls back the whole list; an empty
  // list commits nothing.
  @Override
  public Object insertAllCities(final List<CachedVicCity> cities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicCity.insert(cities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes every row, registered or not, in one statement inside a transaction.
  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking call; assertNotSuspendingTransaction first guards against running it from a coroutine
  // context carried over from a suspending Room transaction. The SQL is rebuilt per call because
  // the placeholder count follows ids.size(): ids [3, 7] give WHERE id IN (?,?) with 3 bound at
  // index 1 and 7 at index 2.
  @Override
  public void markCachedVicCitiesInIdsRegistered(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE tbl_cached_vic_city SET isRegistered=1 WHERE id IN (");
    final int _inputSizeIds = ids.size();
    // Appends one ? per id, comma-separated; an empty list leaves IN (), which SQLite accepts as
    // matching no row, so nothing is updated.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, since the SQL text depends on the list length and cannot be one
    // shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id binds NULL, which id IN (...) never matches, so that entry updates nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // A single UPDATE still runs inside beginTransaction and endTransaction; without
    // setTransactionSuccessful it is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the flag on every row whose id is outside ids: with ids [3, 7] a row with id 5 gets
  // isRegistered 0 while rows 3 and 7 keep their value. An empty list gives NOT IN (), which
  // SQLite treats as true for every row, so all cities become unregistered. If ids holds a null,
  // NOT IN yields NULL rather than true for the other rows and nothing is updated.
  @Override
  public void markCachedVicCitiesNotInIdsUnregistered(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE tbl_cached_vic_city SET isRegistered=0 WHERE id NOT IN (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the cached rows whose id is in ids, in whatever order SQLite yields them rather than
  // the list order. Ids missing from the table add nothing, and a repeated id still yields its row
  // once.
  @Override
  public Object getCachedCitiesInIds(final List<Integer> ids, final Continuation<? super List<CachedVicCity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM tbl_cached_vic_city WHERE id IN (");
    final int _inputSizeIds = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to the placeholder count, so bind indexes run from 1 to
    // ids.size(); it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSizeIds);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicCity>>() {
      @Override
      public List<CachedVicCity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
          // Presized to the row count; no matches give an empty list, never null.
          final List<CachedVicCity> _result = new ArrayList<CachedVicCity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedVicCity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsRegistered;
            final int _tmpIsRegistered_1;
            // A stored 1 becomes true and 0 becomes false, mirroring how the insert adapter wrote
            // the flag.
            _tmpIsRegistered_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmpIsRegistered_1 != 0;
            _item = new CachedVicCity(_tmpId,_tmpName,_tmpIsRegistered);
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

  // Runs the same unfiltered SELECT as getAllCities, so its list also holds rows whose
  // isRegistered is 0.
  @Override
  public Object getAllActiveCities(final Continuation<? super List<CachedVicCity>> continuation) {
    final String _sql = "SELECT * FROM tbl_cached_vic_city";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicCity>>() {
      @Override
      public List<CachedVicCity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
          // An empty table yields an empty list; each row is mapped the same way as in
          // getCachedCitiesInIds.
          final List<CachedVicCity> _result = new ArrayList<CachedVicCity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedVicCity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsRegistered;
            final int _tmpIsRegistered_1;
            _tmpIsRegistered_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmpIsRegistered_1 != 0;
            _item = new CachedVicCity(_tmpId,_tmpName,_tmpIsRegistered);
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

  // Returns every cached city with no ORDER BY, so the order is whatever SQLite returns; an empty
  // table gives an empty list.
  @Override
  public Object getAllCities(final Continuation<? super List<CachedVicCity>> continuation) {
    final String _sql = "SELECT * FROM tbl_cached_vic_city";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicCity>>() {
      @Override
      public List<CachedVicCity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
          final List<CachedVicCity> _result = new ArrayList<CachedVicCity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedVicCity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsRegistered;
            final int _tmpIsRegistered_1;
            _tmpIsRegistered_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmpIsRegistered_1 != 0;
            _item = new CachedVicCity(_tmpId,_tmpName,_tmpIsRegistered);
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

  // Reports that none of the columns this class reads or writes needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
