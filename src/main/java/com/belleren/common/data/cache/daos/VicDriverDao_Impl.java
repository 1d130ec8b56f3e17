/*
 * Holds a driver profile as rows of one table. saveCurrentDriver upserts a CachedVicDriver,
 * getCurrentDriver reads one row back or null, and clearCurrentDriver deletes every row. The three
 * flags are written as 1 or 0 and read back with a non-zero test, and nullable strings map to SQL
 * NULL in both directions. All three methods suspend through CoroutinesRoom on the shared
 * database: the writes run inside a transaction, and the read uses a query that can be cancelled.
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

import com.belleren.common.data.cache.model.cache_vic_driver.CachedVicDriver;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicDriverDao_Impl implements VicDriverDao {
  // Shared database for every transaction, query and pooled statement in this class.
  private final RoomDatabase __db;

  // Upsert adapter; a row clashing on a unique or primary key is replaced, so saving the same
  // driver again updates it in place instead of failing.
  private final EntityInsertionAdapter<CachedVicDriver> __insertionAdapterOfCachedVicDriver;

  // Compiled DELETE reused by clearCurrentDriver; it must be released after each use.
  private final SharedSQLiteStatement __preparedStmtOfClearCurrentDriver;

  public VicDriverDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedVicDriver = new EntityInsertionAdapter<CachedVicDriver>(__db) {
      @Override
      public String createQuery() {
        // The ten columns are listed in the order of the bind indices 1 to 10 below, so adding a
        // column means changing both together.
        return "INSERT OR REPLACE INTO `tbl_cached_vic_driver` (`id`,`name`,`phoneNumber`,`driverId`,`accountType`,`userType`,`userWorkingId`,`isCitiesConfigured`,`isVehiclesConfigured`,`locationRequired`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicDriver value) {
        // id is a primitive and always bound; the six string fields below bind NULL when missing.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoneNumber());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDriverId());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccountType());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserType());
        }
        if (value.getUserWorkingId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserWorkingId());
        }
        // SQLite has no boolean type, so each flag is stored as an integer; for example cities
        // configured but vehicles not binds 1 to placeholder 8 and 0 to placeholder 9.
        final int _tmp_8 = value.isCitiesConfigured() ? 1 : 0;
        stmt.bindLong(8, _tmp_8);
        final int _tmp_9 = value.isVehiclesConfigured() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
        final int _tmp_10 = value.getLocationRequired() ? 1 : 0;
        stmt.bindLong(10, _tmp_10);
      }
    };
    this.__preparedStmtOfClearCurrentDriver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cached_vic_driver";
        return _query;
      }
    };
  }

  @Override
  public Object saveCurrentDriver(final CachedVicDriver driver, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wrapping the single insert in a transaction means a failure rolls back and the exception
        // reaches the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicDriver.insert(driver);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCurrentDriver(final Continuation<? super CachedVicDriver> continuation) {
    // LIMIT 1 with no ORDER BY: when the table holds several rows, SQLite decides which one comes
    // back.
    final String _sql = "SELECT * FROM tbl_cached_vic_driver LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the query; false below means the read is not
    // wrapped in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedVicDriver>() {
      @Override
      public CachedVicDriver call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All ten positions are resolved by name once, before the row is read, and each lookup
          // throws if its column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserWorkingId = CursorUtil.getColumnIndexOrThrow(_cursor, "userWorkingId");
          final int _cursorIndexOfIsCitiesConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isCitiesConfigured");
          final int _cursorIndexOfIsVehiclesConfigured = CursorUtil.getColumnIndexOrThrow(_cursor, "isVehiclesConfigured");
          final int _cursorIndexOfLocationRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "locationRequired");
          final CachedVicDriver _result;
          // An empty table returns null, which is also what callers see right after
          // clearCurrentDriver.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            }
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpUserWorkingId;
            if (_cursor.isNull(_cursorIndexOfUserWorkingId)) {
              _tmpUserWorkingId = null;
            } else {
              _tmpUserWorkingId = _cursor.getString(_cursorIndexOfUserWorkingId);
            }
            final boolean _tmpIsCitiesConfigured;
            final int _tmpIsCitiesConfigured_1;
            // Any non-zero value reads as true: a stored 1 or 2 gives true and only 0 gives false,
            // mirroring the 1 or 0 written on insert.
            _tmpIsCitiesConfigured_1 = _cursor.getInt(_cursorIndexOfIsCitiesConfigured);
            _tmpIsCitiesConfigured = _tmpIsCitiesConfigured_1 != 0;
            final boolean _tmpIsVehiclesConfigured;
            final int _tmpIsVehiclesConfigured_1;
            _tmpIsVehiclesConfigured_1 = _cursor.getInt(_cursorIndexOfIsVehiclesConfigured);
            _tmpIsVehiclesConfigured = _tmpIsVehiclesConfigured_1 != 0;
            final boolean _tmpLocationRequired;
            final int _tmpLocationRequired_1;
            _tmpLocationRequired_1 = _cursor.getInt(_cursorIndexOfLocationRequired);
            _tmpLocationRequired = _tmpLocationRequired_1 != 0;
            // Arguments follow the constructor order; the six string fields and three booleans
            // would compile even if swapped, so order is the only safeguard.
            _result = new CachedVicDriver(_tmpId,_tmpName,_tmpPhoneNumber,_tmpDriverId,_tmpAccountType,_tmpUserType,_tmpUserWorkingId,_tmpIsCitiesConfigured,_tmpIsVehiclesConfigured,_tmpLocationRequired);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and pooled query are released in finally, whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearCurrentDriver(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentDriver.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row in the table, not only one driver, so the next getCurrentDriver
          // returns null.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // In finally so a failed delete still rolls back and frees the shared statement.
          __preparedStmtOfClearCurrentDriver.release(_stmt);
        }
      }
    }, continuation);
  }

  // No type converters are needed: columns are ints, Strings, or booleans stored as integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
