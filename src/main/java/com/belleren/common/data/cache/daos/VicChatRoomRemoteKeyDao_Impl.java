/*
 * Keeps paging keys per chat room in tbl_chatrooms_remote_key, each row tagged with a roomType and
 * a driverChatType. insertAll upserts a batch in one transaction, remoteKeyByChatroomId maps the
 * row of one chatroomId to a CachedVicChatRoomRemoteKey or null, and three delete methods clear
 * the table by the fixed 'driver' literal, by a caller's roomType, or by roomType plus
 * driverChatType. The insertion adapter and the three shared delete statements are built once in
 * the constructor against the same RoomDatabase and reused by all calls. Every method suspends
 * through CoroutinesRoom.execute.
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

import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoomRemoteKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicChatRoomRemoteKeyDao_Impl implements VicChatRoomRemoteKeyDao {
  private final RoomDatabase __db;

  // Upserts: a row that conflicts on a unique or primary key is replaced, so re-inserting a
  // refreshed key overwrites the stored next and previous keys.
  private final EntityInsertionAdapter<CachedVicChatRoomRemoteKey> __insertionAdapterOfCachedVicChatRoomRemoteKey;

  // Takes no parameters, because roomType is fixed to the literal 'driver' in its SQL.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeysOfDriverApp;

  // roomType comes from the caller, so this one statement serves any room type.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeysOfStaffApp;

  // Narrowest of the three deletes: a row goes only when both roomType and driverChatType match.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeysOfStaffAppForTabDriver;

  public VicChatRoomRemoteKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedVicChatRoomRemoteKey = new EntityInsertionAdapter<CachedVicChatRoomRemoteKey>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `tbl_chatrooms_remote_key` (`chatroomId`,`roomType`,`driverChatType`,`nextKey`,`prevKey`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicChatRoomRemoteKey value) {
        // chatroomId is a primitive and is always bound; the text and boxed fields below bind NULL
        // when absent.
        stmt.bindLong(1, value.getChatroomId());
        if (value.getRoomType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomType());
        }
        if (value.getDriverChatType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDriverChatType());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNextKey());
        }
        if (value.getPrevKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPrevKey());
        }
      }
    };
    this.__preparedStmtOfClearRemoteKeysOfDriverApp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_chatrooms_remote_key WHERE roomType='driver'";
        return _query;
      }
    };
    this.__preparedStmtOfClearRemoteKeysOfStaffApp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_chatrooms_remote_key WHERE roomType=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRemoteKeysOfStaffAppForTabDriver = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_chatrooms_remote_key WHERE roomType=? AND driverChatType=?";
        return _query;
      }
    };
  }

  // The whole batch is written in one transaction, so an exception on any key rolls back all of
  // them; an empty list commits nothing.
  @Override
  public Object insertAll(final List<CachedVicChatRoomRemoteKey> keys, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicChatRoomRemoteKey.insert(keys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The parameter is named roomId but is compared with the chatroomId column; for example roomId
  // 42 binds 42 to the single placeholder and returns that row or null.
  @Override
  public Object remoteKeyByChatroomId(final int roomId, final Continuation<? super CachedVicChatRoomRemoteKey> continuation) {
    final String _sql = "SELECT * FROM tbl_chatrooms_remote_key WHERE chatroomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex ++;
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedVicChatRoomRemoteKey>() {
      @Override
      public CachedVicChatRoomRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatroomId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatroomId");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfDriverChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverChatType");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final CachedVicChatRoomRemoteKey _result;
          // Only the first matching row is mapped; an empty cursor gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpChatroomId;
            _tmpChatroomId = _cursor.getInt(_cursorIndexOfChatroomId);
            final String _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            }
            final String _tmpDriverChatType;
            if (_cursor.isNull(_cursorIndexOfDriverChatType)) {
              _tmpDriverChatType = null;
            } else {
              _tmpDriverChatType = _cursor.getString(_cursorIndexOfDriverChatType);
            }
            // Paging keys are boxed so a NULL column reads back as null rather than 0, which tells
            // callers there is no further page in that direction.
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
            _result = new CachedVicChatRoomRemoteKey(_tmpChatroomId,_tmpRoomType,_tmpDriverChatType,_tmpNextKey,_tmpPrevKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Removes every row whose roomType is exactly 'driver', whatever its driverChatType; rows with a
  // NULL or different roomType stay.
  @Override
  public Object clearRemoteKeysOfDriverApp(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing to bind, so the acquired statement goes straight into the transaction and is
        // released after it ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeysOfDriverApp.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRemoteKeysOfDriverApp.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes all rows of the given roomType; called with 'driver' it removes the same rows as
  // clearRemoteKeysOfDriverApp. A null type binds NULL, and roomType = NULL never matches, so
  // nothing is deleted.
  @Override
  public Object clearRemoteKeysOfStaffApp(final String type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before beginTransaction; release runs in finally so the shared statement
        // is freed even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeysOfStaffApp.acquire();
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        _argIndex ++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRemoteKeysOfStaffApp.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes only rows that match both values: with arguments (X, Y) a row tagged X and Y goes,
  // while a row tagged X and Z stays. A null for either argument makes its comparison never true,
  // so nothing is deleted.
  @Override
  public Object clearRemoteKeysOfStaffAppForTabDriver(final String type, final String driverChatType, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeysOfStaffAppForTabDriver.acquire();
        // type binds to the first placeholder and driverChatType to the second, matching their
        // left-to-right order in the SQL.
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        _argIndex ++;
        if (driverChatType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, driverChatType);
        }
        _argIndex ++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before the statement is released, and both run whether or not the
          // delete succeeded.
          __db.endTransaction();
          __preparedStmtOfClearRemoteKeysOfStaffAppForTabDriver.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reports that none of the columns this class reads or writes needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
