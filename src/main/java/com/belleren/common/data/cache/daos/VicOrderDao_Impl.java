/*
 * Reads every cached order in one suspending query and maps each row to a CachedVicOrder. The
 * class defines no write methods, and its only state is the shared database. The query runs
 * through CoroutinesRoom with a cancellation signal. Column positions are resolved by name once,
 * and then each row becomes one entity in which null text columns stay null.
 */
package com.belleren.common.data.cache.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.belleren.common.data.cache.model.cache_vic_order.CachedVicOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicOrderDao_Impl implements VicOrderDao {
  // Shared database the read query runs against.
  private final RoomDatabase __db;

  public VicOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getAllOrders(final Continuation<? super List<CachedVicOrder>> continuation) {
    // No WHERE and no ORDER BY: every row is returned, in whatever order SQLite produces.
    final String _sql = "SELECT * FROM tbl_cached_orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read outside a transaction; cancelling the calling coroutine aborts it
    // through the signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicOrder>>() {
      @Override
      public List<CachedVicOrder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each of the eleven lookups throws if the table lacks that column, rather than mapping
          // a wrong field.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfOrderRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "orderRoute");
          final int _cursorIndexOfPickupPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupPlace");
          final int _cursorIndexOfDropPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "dropPlace");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfProductQty = CursorUtil.getColumnIndexOrThrow(_cursor, "productQty");
          final int _cursorIndexOfOrderNote = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNote");
          final int _cursorIndexOfTransportType = CursorUtil.getColumnIndexOrThrow(_cursor, "transportType");
          final int _cursorIndexOfMobifoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobifoneNumber");
          final int _cursorIndexOfViettelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "viettelNumber");
          // An empty table yields an empty list, never null; the list is sized to the full row
          // count.
          final List<CachedVicOrder> _result = new ArrayList<CachedVicOrder>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row exactly once.
          while(_cursor.moveToNext()) {
            final CachedVicOrder _item;
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final long _tmpCreatedAt;
            // createdAt is read as a primitive long with no null check, unlike the string columns
            // around it.
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpOrderRoute;
            if (_cursor.isNull(_cursorIndexOfOrderRoute)) {
              _tmpOrderRoute = null;
            } else {
              _tmpOrderRoute = _cursor.getString(_cursorIndexOfOrderRoute);
            }
            final String _tmpPickupPlace;
            if (_cursor.isNull(_cursorIndexOfPickupPlace)) {
              _tmpPickupPlace = null;
            } else {
              _tmpPickupPlace = _cursor.getString(_cursorIndexOfPickupPlace);
            }
            final String _tmpDropPlace;
            if (_cursor.isNull(_cursorIndexOfDropPlace)) {
              _tmpDropPlace = null;
            } else {
              _tmpDropPlace = _cursor.getString(_cursorIndexOfDropPlace);
            }
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            final String _tmpProductQty;
            if (_cursor.isNull(_cursorIndexOfProductQty)) {
              _tmpProductQty = null;
            } else {
              _tmpProductQty = _cursor.getString(_cursorIndexOfProductQty);
            }
            final String _tmpOrderNote;
            if (_cursor.isNull(_cursorIndexOfOrderNote)) {
              _tmpOrderNote = null;
            } else {
              _tmpOrderNote = _cursor.getString(_cursorIndexOfOrderNote);
            }
            final String _tmpTransportType;
            if (_cursor.isNull(_cursorIndexOfTransportType)) {
              _tmpTransportType = null;
            } else {
              _tmpTransportType = _cursor.getString(_cursorIndexOfTransportType);
            }
            final String _tmpMobifoneNumber;
            if (_cursor.isNull(_cursorIndexOfMobifoneNumber)) {
              _tmpMobifoneNumber = null;
            } else {
              _tmpMobifoneNumber = _cursor.getString(_cursorIndexOfMobifoneNumber);
            }
            final String _tmpViettelNumber;
            if (_cursor.isNull(_cursorIndexOfViettelNumber)) {
              _tmpViettelNumber = null;
            } else {
              _tmpViettelNumber = _cursor.getString(_cursorIndexOfViettelNumber);
            }
            // Arguments must follow the constructor order; since ten of the eleven are Strings, a
            // swap such as the two phone-number fields would compile and silently mismatch data.
            _item = new CachedVicOrder(_tmpOrderId,_tmpCreatedAt,_tmpOrderRoute,_tmpPickupPlace,_tmpDropPlace,_tmpProductType,_tmpProductQty,_tmpOrderNote,_tmpTransportType,_tmpMobifoneNumber,_tmpViettelNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled query are released in finally, on success or exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed: columns are Strings and one long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
