/*
 * Caches chat-member rows for drivers in one table and serves them to Paging, filtered by a
 * fragment of the full name. The two insert methods upsert one row or a list through the same
 * adapter, each in its own transaction on Room's coroutine path. getAllCachedVicDriverAsChatMember
 * returns a LimitOffsetPagingSource that reads the table one page at a time and turns each cursor
 * row back into an entity. clearAllDriverAsChatMember empties the table on the calling thread and
 * blocks it, unlike the suspending writers.
 */
package com.belleren.common.data.cache.daos;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicDriverAsChatMembersDao_Impl implements VicDriverAsChatMembersDao {
  // Shared database used by every write, paging query and pooled statement here.
  private final RoomDatabase __db;

  // Upsert adapter; a row clashing on a unique or primary key is replaced rather than rejected, so
  // re-inserting a refreshed member does not throw.
  private final EntityInsertionAdapter<CachedVicDriverAsChatMember> __insertionAdapterOfCachedVicDriverAsChatMember;

  // Compiled DELETE reused across calls; it must be released after each use.
  private final SharedSQLiteStatement __preparedStmtOfClearAllDriverAsChatMember;

  public VicDriverAsChatMembersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedVicDriverAsChatMember = new EntityInsertionAdapter<CachedVicDriverAsChatMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cached_vic_driver_as_chat_member` (`id`,`phoneNumber`,`driverId`,`userType`,`fullName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicDriverAsChatMember value) {
        // id is a primitive and is always bound; the four string fields fall back to SQL NULL when
        // absent.
        stmt.bindLong(1, value.getId());
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhoneNumber());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDriverId());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserType());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullName());
        }
      }
    };
    this.__preparedStmtOfClearAllDriverAsChatMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cached_vic_driver_as_chat_member";
        return _query;
      }
    };
  }

  @Override
  public Object insertDriverAsChatMember(final CachedVicDriverAsChatMember driver, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A failed insert throws before the success mark, so endTransaction rolls it back and the
        // error reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicDriverAsChatMember.insert(driver);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListOfDriverAsChatMember(final List<CachedVicDriverAsChatMember> driver, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list shares one transaction: either all members are written or, on any
        // failure, none are.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicDriverAsChatMember.insert(driver);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public PagingSource<Integer, CachedVicDriverAsChatMember> getAllCachedVicDriverAsChatMember(final String query) {
    // Wrapping the fragment in % on both sides matches it anywhere in fullName; for example "ab"
    // matches "xaby" and "ab" itself. SQLite's LIKE ignores ASCII case by default, and a % or _
    // inside query also acts as a wildcard.
    final String _sql = "SELECT * FROM tbl_cached_vic_driver_as_chat_member WHERE fullName LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query makes the concatenation NULL, so the LIKE never matches and the source yields
    // no rows.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex ++;
    // Passing the table name lets the source invalidate itself when that table changes, so Paging
    // reloads; the source adds LIMIT and OFFSET around this query for each page it loads.
    return new LimitOffsetPagingSource<CachedVicDriverAsChatMember>(_statement, __db, "tbl_cached_vic_driver_as_chat_member") {
      @Override
      protected List<CachedVicDriverAsChatMember> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
        final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(cursor, "driverId");
        final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
        final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
        // The list is sized to the rows in the current page; the loop starts before the first row,
        // so it visits each row once.
        final List<CachedVicDriverAsChatMember> _result = new ArrayList<CachedVicDriverAsChatMember>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CachedVicDriverAsChatMember _item;
          final int _tmpId;
          // id is read without a null check, matching the insert side, which always binds it.
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpPhoneNumber;
          if (cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final String _tmpDriverId;
          if (cursor.isNull(_cursorIndexOfDriverId)) {
            _tmpDriverId = null;
          } else {
            _tmpDriverId = cursor.getString(_cursorIndexOfDriverId);
          }
          final String _tmpUserType;
          if (cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = cursor.getString(_cursorIndexOfUserType);
          }
          final String _tmpFullName;
          if (cursor.isNull(_cursorIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = cursor.getString(_cursorIndexOfFullName);
          }
          // Argument order must match the entity constructor; the three adjacent string fields
          // would swap silently if reordered.
          _item = new CachedVicDriverAsChatMember(_tmpId,_tmpPhoneNumber,_tmpDriverId,_tmpUserType,_tmpFullName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public void clearAllDriverAsChatMember() {
    // Rejects a call made while a suspending Room transaction is open, because this method blocks
    // and runs on the caller's own thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllDriverAsChatMember.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // A failed delete skips this mark and is rolled back, and finally still releases the shared
      // statement.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllDriverAsChatMember.release(_stmt);
    }
  }

  // No type converters are needed: every column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
