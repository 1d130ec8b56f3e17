/*
 * Stores and reads per-message paging keys in tbl_chat_messages_remote_key through a Room
 * database. insertAll writes a batch inside one transaction, remoteKeyByMessageId maps at most one
 * row back into a CachedVicChatMessageRemoteKey, and clearRemoteKeys deletes every key of one
 * room. The insertion adapter and the shared delete statement are built once in the constructor
 * against the same RoomDatabase and reused by every call. Each suspend method hands its work to
 * CoroutinesRoom.execute and returns what that call returns for the continuation.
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

import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessageRemoteKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicChatMessageRemoteKeyDao_Impl implements VicChatMessageRemoteKeyDao {
  private final RoomDatabase __db;

  // Binds one entity per INSERT OR REPLACE, so a row that clashes with an existing unique or
  // primary key is overwritten instead of failing the batch.
  private final EntityInsertionAdapter<CachedVicChatMessageRemoteKey> __insertionAdapterOfCachedVicChatMessageRemoteKey;

  // Holds the one compiled DELETE by room; each acquire must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  public VicChatMessageRemoteKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedVicChatMessageRemoteKey = new EntityInsertionAdapter<CachedVicChatMessageRemoteKey>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `tbl_chat_messages_remote_key` (`messageId`,`messageContent`,`roomId`,`nextKey`,`prevKey`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicChatMessageRemoteKey value) {
        // String and boxed fields bind NULL when absent, while roomId is a primitive int and is
        // always bound as a number.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getMessageContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageContent());
        }
        stmt.bindLong(3, value.getRoomId());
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
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_chat_messages_remote_key WHERE roomId = ?";
        return _query;
      }
    };
  }

  // All keys go in under one transaction: if any insert throws, endTransaction runs without
  // setTransactionSuccessful and the whole batch rolls back, leaving no partial set of keys. The
  // true flag asks Room to run the callable as a write on its transaction dispatcher.
  @Override
  public Object insertAll(final List<CachedVicChatMessageRemoteKey> keys, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicChatMessageRemoteKey.insert(keys);
          // Must come after the insert and before endTransaction; reaching the finally block
          // without it rolls the batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the key row for one message id, or null when none matches. A null id binds NULL, and
  // because messageId = NULL is never true in SQL, that also yields null.
  @Override
  public Object remoteKeyByMessageId(final String messageId, final Continuation<? super CachedVicChatMessageRemoteKey> continuation) {
    final String _sql = "SELECT * FROM tbl_chat_messages_remote_key WHERE messageId = ?";
    // The pooled query object is released in the finally block below, only after the cursor has
    // been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex ++;
    // Lets cancellation of the calling coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedVicChatMessageRemoteKey>() {
      @Override
      public CachedVicChatMessageRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfMessageContent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContent");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final CachedVicChatMessageRemoteKey _result;
          // Only the first row is mapped; an empty cursor leaves _result null instead of throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpMessageContent;
            if (_cursor.isNull(_cursorIndexOfMessageContent)) {
              _tmpMessageContent = null;
            } else {
              _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
            }
            final int _tmpRoomId;
            _tmpRoomId = _cursor.getInt(_cursorIndexOfRoomId);
            // nextKey and prevKey stay boxed so a stored NULL comes back as null rather than as 0.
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
            _result = new CachedVicChatMessageRemoteKey(_tmpMessageId,_tmpMessageContent,_tmpRoomId,_tmpNextKey,_tmpPrevKey);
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

  // Deletes every key row whose roomId equals the argument; a room with no rows deletes nothing
  // and still commits.
  @Override
  public Object clearRemoteKeys(final int roomId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts and released only
        // after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, roomId);
        _argIndex ++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reports that none of the columns this class reads or writes needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
