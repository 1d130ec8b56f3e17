/*
 * Implements the vehicle-type DAO over the tbl_cached_vic_vehicle table, which holds one
 * vehicle_name column, and exposes a batch upsert and a read of every row as suspending calls.
 * Both methods wrap their work in a Callable and hand it to CoroutinesRoom.execute together with
 * the caller's continuation, which resumes with the Callable's result. The insertion adapter built
 * in the constructor is shared by every insertAll call. The insert runs inside a write
 * transaction, and the read runs as a plain query.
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

import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicVehicleType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VicVehicleTypeDao_Impl implements VicVehicleTypeDao {
  private final RoomDatabase db;

  /**
   * Holds the compiled upsert statement and its binding rule, created once per DAO instance and
   * reused for each batch.
   */
  private final EntityInsertionAdapter<CachedVicVehicleType> __insertionAdapterOfCachedVicVehicleType;

  public VicVehicleTypeDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCachedVicVehicleType = new EntityInsertionAdapter<CachedVicVehicleType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row
        // instead of failing the batch.
        return "INSERT OR REPLACE INTO `tbl_cached_vic_vehicle` (`vehicle_name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicVehicleType value) {
        // A null name is bound as SQL NULL through bindNull instead of being passed to bindString.
        if (value.getVehicleName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVehicleName());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<CachedVicVehicleType> vehicles,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction makes the batch all-or-nothing: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row written so
        // far.
        db.beginTransaction();
        try {
          // Binds and executes the statement once per element in list order, so an empty list
          // writes nothing and still commits.
          __insertionAdapterOfCachedVicVehicleType.insert(vehicles);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllVehicleTypes(
      Continuation<? super List<CachedVicVehicleType>> continuation) {
    final String _sql = "SELECT * FROM tbl_cached_vic_vehicle";
    // The query has zero bind arguments, and the pooled statement must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CachedVicVehicleType>>() {
      @Override
      public List<CachedVicVehicleType> call() throws Exception {
        // Passing false for the copy flag reads the cursor directly instead of first copying it
        // into memory.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Finding the column by name keeps the mapping correct whatever column order SELECT *
          // returns, and it throws if the column is absent.
          final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
          // Presized to the row count, so an empty table yields an empty list rather than null.
          final List<CachedVicVehicleType> _result = new ArrayList<CachedVicVehicleType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpVehicleName;
            // A NULL column becomes a null vehicle name, the same value that bind writes as NULL.
            if (_cursor.isNull(_cursorIndexOfVehicleName)) {
              _tmpVehicleName = null;
            } else {
              _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
            }
            final CachedVicVehicleType _item = new CachedVicVehicleType(_tmpVehicleName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally frees both even when mapping
          // a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because the only column is a plain string that needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
