/*
 * Stores nullable next and previous integer keys for each driver id in one SQLite table through
 * Room, and reads them back. insertAll upserts a batch in a single transaction,
 * remoteKeyByDriverId returns the one row for a driver or null, and clearRemoteKeys empties the
 * table. All three suspend the caller and hand their database work to CoroutinesRoom on the shared
 * RoomDatabase. The two writers reuse statements that the constructor builds once, so they cost no
 * recompilation per call.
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

import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMemberRemoteKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicDriverAsChatMemberRemoteKeyDao_Impl implements VicDriverAsChatMemberRemoteKeyDao {
  // Shared database that every transaction, query and pooled statement in this class is opened
  // against.
  private final RoomDatabase __db;

  // Upsert adapter: with INSERT OR REPLACE, SQLite deletes any existing row that clashes on a
  // unique or primary key and writes the new one, so saving the same key twice leaves a single row
  // instead of failing.
  private final EntityInsertionAdapter<CachedVicDriverAsChatMemberRemoteKey> __insertionAdapterOfCachedVicDriverAsChatMemberRemoteKey;

  // One compiled DELETE reused across calls; each acquire must be paired with a release so the
  // next caller can take the statement.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  public VicDriverAsChatMemberRemoteKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedVicDriverAsChatMemberRemoteKey = new EntityInsertionAdapter<CachedVicDriverAsChatMemberRemoteKey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cached_vic_driver_as_chat_member_remote_key` (`driverId`,`nextKey`,`prevKey`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicDriverAsChatMemberRemoteKey value) {
        // Each nullable field binds SQL NULL instead of failing, and nextKey and prevKey are
        // unboxed to long only when present; for example nextKey 3 with prevKey null binds 3 to
        // the second placeholder and NULL to the third.
        if (value.getDriverId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDriverId());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNextKey());
        }
        if (value.getPrevKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrevKey());
        }
      }
    };
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cached_vic_driver_as_chat_member_remote_key";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<CachedVicDriverAsChatMemberRemoteKey> keys, final Continuation<? super Unit> continuation) {
    // true marks this as a write that Room runs on its transaction dispatcher; the continuation
    // resumes with Unit once the batch commits or the exception surfaces.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction for the whole list means every row lands, or none does if any insert
        // throws; an empty list commits without changing anything.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicDriverAsChatMemberRemoteKey.insert(keys);
          // Without this mark endTransaction rolls the inserts back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object remoteKeyByDriverId(final String driverId, final Continuation<? super CachedVicDriverAsChatMemberRemoteKey> continuation) {
    final String _sql = "SELECT * FROM tbl_cached_vic_driver_as_chat_member_remote_key WHERE driverId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the filter driverId = NULL, which SQL never treats as true, so a null id
    // always yields a null result.
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverId);
    }
    _argIndex ++;
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedVicDriverAsChatMemberRemoteKey>() {
      @Override
      public CachedVicDriverAsChatMemberRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name and throw if the table lacks a column, rather
          // than reading the wrong field.
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final CachedVicDriverAsChatMemberRemoteKey _result;
          // Only the first matching row is mapped; no match gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            _result = new CachedVicDriverAsChatMemberRemoteKey(_tmpDriverId,_tmpNextKey,_tmpPrevKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and returning the pooled query both happen in finally, so they run
          // on success and on exception alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Both steps sit in finally, so a failed delete still rolls back and the shared
          // statement is freed for the next call.
          __db.endTransaction();
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empty because every column maps directly to a String or an integer, so no type converters are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
