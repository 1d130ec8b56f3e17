/*
 * Stores and reads the cached vehicle list in table tbl_cached_vic_vehicle_for_driver, which has
 * the columns name and isRegistered. Each method suspends on a coroutine and does its work inside
 * a Callable passed to CoroutinesRoom.execute. The two write methods, insertAllVehicles and
 * clearAll, use statements that the constructor builds once and reuses, and each runs in a
 * transaction. The two read methods run the same SELECT and turn every cursor row into a
 * CachedVicVehicle. isRegistered is stored as the integer 0 or 1 and turned back into a boolean on
 * read.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belleren.common.data.cache.model.cache_vic_order.CachedVicVehicle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicVehicleDao_Impl implements VicVehicleDao {
  // Every statement, transaction and query in this class runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedVicVehicle> __insertionAdapterOfCachedVicVehicle;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public VicVehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for each insert call, so the SQL is prepared once and each entity only
    // binds its two values.
    this.__insertionAdapterOfCachedVicVehicle = new EntityInsertionAdapter<CachedVicVehicle>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing key replaces that row instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `tbl_cached_vic_vehicle_for_driver` (`name`,`isRegistered`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicVehicle value) {
        // A null name is bound as SQL NULL, and the readers below give it back as null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0; the readers treat
        // any non-zero value as true.
        final int _tmp_2 = value.isRegistered() ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
      }
    };
    // The delete statement is shared, so every use must call acquire and later call release, as
    // clearAll does.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cached_vic_vehicle_for_driver";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllVehicles(final List<CachedVicVehicle> vehicles, final Continuation<? super Unit> continuation) {
    // The true argument marks this as a transactional write for Room; the insert itself still
    // opens an explicit transaction below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes into one transaction, so either every row is written or none is: if
        // the insert throws before setTransactionSuccessful, endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicVehicle.insert(vehicles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in finally, so it
        // goes back to the shared slot even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          // There is no WHERE clause, so every cached vehicle row is removed.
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

  @Override
  public Object getAllActiveCities(final Continuation<? super List<CachedVicVehicle>> continuation) {
    final String _sql = "SELECT * FROM tbl_cached_vic_vehicle_for_driver";
    // The query is taken from Room's pool with zero bind arguments, because the SELECT has no
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicVehicle>>() {
      @Override
      public List<CachedVicVehicle> call() throws Exception {
        // The finally block closes this cursor and releases the pooled statement, even when
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result has no such column, so a schema mismatch
          // fails here rather than giving wrong values.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
          // The list is sized to the row count. An empty table gives an empty list, not null.
          final List<CachedVicVehicle> _result = new ArrayList<CachedVicVehicle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedVicVehicle _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsRegistered;
            final int _tmpIsRegistered_1;
            // This is read as an int and then compared with zero. For example, stored 1 gives true
            // and stored 0 gives false.
            _tmpIsRegistered_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
            _tmpIsRegistered = _tmpIsRegistered_1 != 0;
            _item = new CachedVicVehicle(_tmpName,_tmpIsRegistered);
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

  @Override
  public Object getAllVehicles(final Continuation<? super List<CachedVicVehicle>> continuation) {
    final String _sql = "SELECT * FROM tbl_cached_vic_vehicle_for_driver";
    // This does the same SELECT and row mapping as getAllActiveCities, on a new pooled statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicVehicle>>() {
      @Override
      public List<CachedVicVehicle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegistered");
          // Rows are appended in the order the cursor returns them; the SELECT sets no order.
          final List<CachedVicVehicle> _result = new ArrayList<CachedVicVehicle>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedVicVehicle _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsRegistered;
            final int _tmpIsRegistered_1;
            _tmpIsRegistered_1 = _cursor.getInt(_cursorIndexOfIsRegistered);
            // Any non-zero integer maps to true, the reverse of how bind writes 1 and 0.
            _tmpIsRegistered = _tmpIsRegistered_1 != 0;
            _item = new CachedVicVehicle(_tmpName,_tmpIsRegistered);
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

  // Neither column needs a type converter: name is TEXT, and isRegistered is stored as an INTEGER.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
