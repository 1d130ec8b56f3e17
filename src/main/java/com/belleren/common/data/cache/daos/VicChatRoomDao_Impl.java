/*
 * Caches chat room rows in the SQLite table tbl_cached_vic_chatroom through Room and reads them
 * back as CachedVicChatRoom objects. Writes use an insertion adapter, an update adapter or one of
 * four shared prepared statements, and each write runs inside its own transaction. Reads look up
 * column indexes by name and rebuild each object, decoding the users column from JSON through
 * ChatroomMembersConverter; inserts and updates encode it the same way. Suspending methods run
 * through CoroutinesRoom with a Continuation, the clear methods and
 * getAllCachedChatRoomsWithRoomType2 block the calling thread, and the PagingSource and Flow
 * readers run their queries again when the table changes. The only shared state is the
 * RoomDatabase and the statement holders that the constructor builds once.
 */
package com.belleren.common.data.cache.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belleren.common.data.cache.ChatroomMembersConverter;
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom;
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoomMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements VicChatRoomDao against a single table. Every query here uses SELECT *, so the read
 * paths depend on the table keeping all fourteen columns under the names passed to
 * getColumnIndexOrThrow.
 */
@SuppressWarnings("unchecked")
public final class VicChatRoomDao_Impl implements VicChatRoomDao {
  /**
   * Database handle used for every transaction, query and statement in this class. It is also the
   * object that reports table changes to the paging sources and the Flow.
   */
  private final RoomDatabase __db;

  /**
   * Built on INSERT OR REPLACE, so when a row conflicts with an existing one, the existing row is
   * deleted and the new one is written in its place instead of the insert failing.
   */
  private final EntityInsertionAdapter<CachedVicChatRoom> __insertionAdapterOfCachedVicChatRoom;

  /**
   * Built on UPDATE OR ABORT and matched by id. An object whose id has no row changes nothing and
   * raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<CachedVicChatRoom> __updateAdapterOfCachedVicChatRoom;

  /**
   * Holder for the partial update that changes only the last-message fields, updatedAt and
   * isSynced of one room and leaves every other column as stored.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLatestMsgAndUpdatedAt;

  /**
   * Holder for the unconditional delete that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllChatrooms;

  /**
   * Holder for the delete restricted to one roomType value.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllChatroomsByType;

  /**
   * Holder for the delete restricted to one roomType and one driverChatType value together.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllChatroomsByTypeAndDriverChatType;

  /**
   * Builds the adapters and statement holders once per DAO instance. Each holder compiles its SQL
   * on first acquire and then reuses it, so the query strings below are fixed for the life of the
   * DAO.
   */
  public VicChatRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedVicChatRoom = new EntityInsertionAdapter<CachedVicChatRoom>(__db) {
      @Override
      public String createQuery() {
        // The column list sets the placeholder positions: id is 1 and driverChatType is 14. The
        // bind calls below must use the same numbering, or values will land in the wrong columns.
        return "INSERT OR REPLACE INTO `tbl_cached_vic_chatroom` (`id`,`roomTitle`,`createdAt`,`updatedAt`,`ownerId`,`lastMessage`,`users`,`lastSenderId`,`lastSenderName`,`roomType`,`roomTitleNonUnicode`,`isSynced`,`unreadCount`,`driverChatType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicChatRoom value) {
        // Nullable string fields are checked one by one because bindString does not take a null.
        // Each null therefore becomes an explicit SQL NULL through bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getRoomTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomTitle());
        }
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getUpdatedAt());
        if (value.getOwnerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwnerId());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessage());
        }
        // The member list is stored as a single JSON text column. If the converter returns null,
        // the column is set to SQL NULL, and on read that NULL goes back through
        // fromJsonStringToListModel.
        final String _tmp = ChatroomMembersConverter.INSTANCE.fromListModelToJsonString(value.getUsers());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getLastSenderId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastSenderId());
        }
        if (value.getLastSenderName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastSenderName());
        }
        if (value.getRoomType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoomType());
        }
        if (value.getRoomTitleNonUnicode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoomTitleNonUnicode());
        }
        // The boolean is stored as 1 or 0. The read paths treat any nonzero value as true, so a
        // stored 1 becomes isSynced = true.
        final int _tmp_1 = value.isSynced() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getUnreadCount());
        if (value.getDriverChatType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDriverChatType());
        }
      }
    };
    this.__updateAdapterOfCachedVicChatRoom = new EntityDeletionOrUpdateAdapter<CachedVicChatRoom>(__db) {
      @Override
      public String createQuery() {
        // There are fifteen placeholders: fourteen in SET and one in WHERE. The SET list also
        // rewrites id, but it is bound to the same value used for matching, so a row keeps its id.
        return "UPDATE OR ABORT `tbl_cached_vic_chatroom` SET `id` = ?,`roomTitle` = ?,`createdAt` = ?,`updatedAt` = ?,`ownerId` = ?,`lastMessage` = ?,`users` = ?,`lastSenderId` = ?,`lastSenderName` = ?,`roomType` = ?,`roomTitleNonUnicode` = ?,`isSynced` = ?,`unreadCount` = ?,`driverChatType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicChatRoom value) {
        // Positions 1 to 14 repeat the insertion adapter's bindings exactly. Any change to the
        // columns must be made in both adapters.
        stmt.bindLong(1, value.getId());
        if (value.getRoomTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoomTitle());
        }
        stmt.bindLong(3, value.getCreatedAt());
        stmt.bindLong(4, value.getUpdatedAt());
        if (value.getOwnerId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwnerId());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastMessage());
        }
        final String _tmp = ChatroomMembersConverter.INSTANCE.fromListModelToJsonString(value.getUsers());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getLastSenderId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastSenderId());
        }
        if (value.getLastSenderName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastSenderName());
        }
        if (value.getRoomType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoomType());
        }
        if (value.getRoomTitleNonUnicode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoomTitleNonUnicode());
        }
        final int _tmp_1 = value.isSynced() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        stmt.bindLong(13, value.getUnreadCount());
        if (value.getDriverChatType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDriverChatType());
        }
        // Binds the WHERE id placeholder. Position 1 and position 15 both take getId(), so the
        // matched row is always the one whose id is already stored in the object.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfUpdateLatestMsgAndUpdatedAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is lastMessage, lastSenderName, updatedAt, isSynced, id.
        // updateLatestMsgAndUpdatedAt binds in exactly this order, which differs from its own
        // parameter order.
        final String _query = "UPDATE tbl_cached_vic_chatroom SET lastMessage=?, lastSenderName=?, updatedAt=?, isSynced=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllChatrooms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with no condition. Paging sources and the Flow watching this table are
        // told about the change.
        final String _query = "DELETE FROM tbl_cached_vic_chatroom";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllChatroomsByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a NULL bound, roomType=? is never true in SQL, so passing null deletes no rows,
        // including rows whose roomType is NULL.
        final String _query = "DELETE FROM tbl_cached_vic_chatroom WHERE roomType=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllChatroomsByTypeAndDriverChatType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. If either argument is null, no row matches and nothing is
        // deleted.
        final String _query = "DELETE FROM tbl_cached_vic_chatroom WHERE roomType=? AND driverChatType=?";
        return _query;
      }
    };
  }

  /**
   * Suspends while the whole list is written in one transaction: either every row is committed or
   * none is. An empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public Object insertChatrooms(final List<CachedVicChatRoom> chatrooms,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
        // block rolls back any rows already written in this call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicChatRoom.insert(chatrooms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-object version of insertChatrooms, with the same replace-on-conflict behaviour and its
   * own transaction.
   */
  @Override
  public Object insertChatroom(final CachedVicChatRoom chatroom,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicChatRoom.insert(chatroom);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The row count returned by handle is discarded. Callers cannot tell whether a row matched, and
   * an object with an unknown id is silently ignored.
   */
  @Override
  public Object updateChatroom(final CachedVicChatRoom chatroom,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCachedVicChatRoom.handle(chatroom);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending partial update for one room. isSyncedInt is stored as given, with no change, so
   * callers should pass 0 or 1. A stored 2 would still read back as true because the read paths
   * test only for nonzero.
   */
  @Override
  public Object updateLatestMsgAndUpdatedAt(final int roomId, final String latestMsg,
      final String latestSender, final long updatedAt, final int isSyncedInt,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Reuses the compiled statement when it is free; Room hands out a fresh one if another
        // call holds it. It must be released, which the finally block does after the transaction
        // ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLatestMsgAndUpdatedAt.acquire();
        // Binds placeholders 1 to 5 in SQL order. latestSender fills lastSenderName, and roomId
        // goes last because it belongs to the WHERE clause.
        int _argIndex = 1;
        if (latestMsg == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, latestMsg);
        }
        _argIndex = 2;
        if (latestSender == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, latestSender);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, updatedAt);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, isSyncedInt);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, roomId);
        // The transaction opens after binding, so a binding failure never leaves a transaction
        // open. The statement is released in the finally block whether or not the update succeeds.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLatestMsgAndUpdatedAt.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking delete of all rows. assertNotSuspendingTransaction makes Room throw if this is called
   * from inside a suspending transaction, where a blocking call on this thread could deadlock.
   */
  @Override
  public void clearAllChatrooms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllChatrooms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllChatrooms.release(_stmt);
    }
  }

  /**
   * Blocking delete of all rooms with the given roomType, run in its own transaction. A null
   * roomType matches nothing, as described on the statement.
   */
  @Override
  public void clearAllChatroomsByType(final String roomType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllChatroomsByType.acquire();
    int _argIndex = 1;
    if (roomType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllChatroomsByType.release(_stmt);
    }
  }

  /**
   * Blocking delete matching both roomType and driverChatType. Argument order matches placeholder
   * order, so roomType binds to 1 and driverChatType to 2.
   */
  @Override
  public void clearAllChatroomsByTypeAndDriverChatType(final String roomType,
      final String driverChatType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllChatroomsByTypeAndDriverChatType.acquire();
    int _argIndex = 1;
    if (roomType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, roomType);
    }
    _argIndex = 2;
    if (driverChatType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, driverChatType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAllChatroomsByTypeAndDriverChatType.release(_stmt);
    }
  }

  /**
   * Substring search on roomTitleNonUnicode, newest updatedAt first. For example, query "ha"
   * matches "Hanoi" and "Nha Trang", and NOCASE folds only ASCII letters. An empty query gives
   * '%%', which matches every non-null title. A null query makes the LIKE pattern NULL, so no rows
   * match. Any % or _ inside the query acts as a wildcard.
   */
  @Override
  public PagingSource<Integer, CachedVicChatRoom> getAllCachedChatRooms(final String query) {
    final String _sql = "SELECT * FROM tbl_cached_vic_chatroom WHERE roomTitleNonUnicode LIKE '%' || ? || '%' COLLATE NOCASE ORDER BY updatedAt DESC";
    // A pooled query object with one argument slot. The paging source below keeps it and runs it
    // page by page with LIMIT and OFFSET, so it is not released here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The table name given here is the one watched for changes. Any write to
    // tbl_cached_vic_chatroom invalidates this source, and the pager then builds a new one.
    return new LimitOffsetPagingSource<CachedVicChatRoom>(_statement, __db, "tbl_cached_vic_chatroom") {
      @Override
      protected List<CachedVicChatRoom> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfRoomTitle = CursorUtil.getColumnIndexOrThrow(cursor, "roomTitle");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
        final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
        final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
        final int _cursorIndexOfLastSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "lastSenderId");
        final int _cursorIndexOfLastSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "lastSenderName");
        final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(cursor, "roomType");
        final int _cursorIndexOfRoomTitleNonUnicode = CursorUtil.getColumnIndexOrThrow(cursor, "roomTitleNonUnicode");
        final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
        final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
        final int _cursorIndexOfDriverChatType = CursorUtil.getColumnIndexOrThrow(cursor, "driverChatType");
        // The list is pre-sized to the cursor's row count, which is one page, so adding rows never
        // grows the backing array.
        final List<CachedVicChatRoom> _result = new ArrayList<CachedVicChatRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CachedVicChatRoom _item;
          final int _tmpId;
          // id, createdAt, updatedAt and unreadCount are read without a NULL check. A NULL in any
          // of them would come back as 0, because getInt and getLong return 0 for NULL.
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpRoomTitle;
          if (cursor.isNull(_cursorIndexOfRoomTitle)) {
            _tmpRoomTitle = null;
          } else {
            _tmpRoomTitle = cursor.getString(_cursorIndexOfRoomTitle);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          final String _tmpOwnerId;
          if (cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
          }
          final String _tmpLastMessage;
          if (cursor.isNull(_cursorIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = cursor.getString(_cursorIndexOfLastMessage);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfUsers)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfUsers);
          }
          // The converter is called even when the column is NULL, so whether users ends up null or
          // an empty list depends on fromJsonStringToListModel.
          final List<CachedVicChatRoomMember> _tmpUsers = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel(_tmp);
          final String _tmpLastSenderId;
          if (cursor.isNull(_cursorIndexOfLastSenderId)) {
            _tmpLastSenderId = null;
          } else {
            _tmpLastSenderId = cursor.getString(_cursorIndexOfLastSenderId);
          }
          final String _tmpLastSenderName;
          if (cursor.isNull(_cursorIndexOfLastSenderName)) {
            _tmpLastSenderName = null;
          } else {
            _tmpLastSenderName = cursor.getString(_cursorIndexOfLastSenderName);
          }
          final String _tmpRoomType;
          if (cursor.isNull(_cursorIndexOfRoomType)) {
            _tmpRoomType = null;
          } else {
            _tmpRoomType = cursor.getString(_cursorIndexOfRoomType);
          }
          final String _tmpRoomTitleNonUnicode;
          if (cursor.isNull(_cursorIndexOfRoomTitleNonUnicode)) {
            _tmpRoomTitleNonUnicode = null;
          } else {
            _tmpRoomTitleNonUnicode = cursor.getString(_cursorIndexOfRoomTitleNonUnicode);
          }
          final boolean _tmpIsSynced;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsSynced);
          // Maps 0 to false and any other integer to true, matching the 1 or 0 written by the
          // adapters.
          _tmpIsSynced = _tmp_1 != 0;
          final int _tmpUnreadCount;
          _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
          final String _tmpDriverChatType;
          if (cursor.isNull(_cursorIndexOfDriverChatType)) {
            _tmpDriverChatType = null;
          } else {
            _tmpDriverChatType = cursor.getString(_cursorIndexOfDriverChatType);
          }
          // Arguments are positional and must follow the CachedVicChatRoom constructor order.
          // Swapping two adjacent String columns would compile but put values in the wrong fields.
          _item = new CachedVicChatRoom(_tmpId,_tmpRoomTitle,_tmpCreatedAt,_tmpUpdatedAt,_tmpOwnerId,_tmpLastMessage,_tmpUsers,_tmpLastSenderId,_tmpLastSenderName,_tmpRoomType,_tmpRoomTitleNonUnicode,_tmpIsSynced,_tmpUnreadCount,_tmpDriverChatType);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Same title search as getAllCachedChatRooms, but limited to one roomType. A null roomType
   * matches no rows, because roomType = NULL is never true.
   */
  @Override
  public PagingSource<Integer, CachedVicChatRoom> getAllCachedChatRoomsWithRoomType(
      final String query, final String roomType) {
    final String _sql = "SELECT * FROM tbl_cached_vic_chatroom WHERE roomType = ? AND roomTitleNonUnicode LIKE '%' || ? || '%' COLLATE NOCASE ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder order in the SQL is roomType, then query, which is the reverse of the method's
    // parameter order. That is why roomType takes index 1 here.
    int _argIndex = 1;
    if (roomType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomType);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new LimitOffsetPagingSource<CachedVicChatRoom>(_statement, __db, "tbl_cached_vic_chatroom") {
      @Override
      protected List<CachedVicChatRoom> convertRows(Cursor cursor) {
        // Column lookup and row mapping are the same as in getAllCachedChatRooms. Any change to
        // the entity columns must be repeated in every mapping block in this class.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfRoomTitle = CursorUtil.getColumnIndexOrThrow(cursor, "roomTitle");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
        final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
        final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
        final int _cursorIndexOfLastSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "lastSenderId");
        final int _cursorIndexOfLastSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "lastSenderName");
        final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(cursor, "roomType");
        final int _cursorIndexOfRoomTitleNonUnicode = CursorUtil.getColumnIndexOrThrow(cursor, "roomTitleNonUnicode");
        final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
        final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
        final int _cursorIndexOfDriverChatType = CursorUtil.getColumnIndexOrThrow(cursor, "driverChatType");
        final List<CachedVicChatRoom> _result = new ArrayList<CachedVicChatRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CachedVicChatRoom _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpRoomTitle;
          if (cursor.isNull(_cursorIndexOfRoomTitle)) {
            _tmpRoomTitle = null;
          } else {
            _tmpRoomTitle = cursor.getString(_cursorIndexOfRoomTitle);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          final String _tmpOwnerId;
          if (cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
          }
          final String _tmpLastMessage;
          if (cursor.isNull(_cursorIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = cursor.getString(_cursorIndexOfLastMessage);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfUsers)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfUsers);
          }
          final List<CachedVicChatRoomMember> _tmpUsers = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel(_tmp);
          final String _tmpLastSenderId;
          if (cursor.isNull(_cursorIndexOfLastSenderId)) {
            _tmpLastSenderId = null;
          } else {
            _tmpLastSenderId = cursor.getString(_cursorIndexOfLastSenderId);
          }
          final String _tmpLastSenderName;
          if (cursor.isNull(_cursorIndexOfLastSenderName)) {
            _tmpLastSenderName = null;
          } else {
            _tmpLastSenderName = cursor.getString(_cursorIndexOfLastSenderName);
          }
          final String _tmpRoomType;
          if (cursor.isNull(_cursorIndexOfRoomType)) {
            _tmpRoomType = null;
          } else {
            _tmpRoomType = cursor.getString(_cursorIndexOfRoomType);
          }
          final String _tmpRoomTitleNonUnicode;
          if (cursor.isNull(_cursorIndexOfRoomTitleNonUnicode)) {
            _tmpRoomTitleNonUnicode = null;
          } else {
            _tmpRoomTitleNonUnicode = cursor.getString(_cursorIndexOfRoomTitleNonUnicode);
          }
          final boolean _tmpIsSynced;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsSynced);
          _tmpIsSynced = _tmp_1 != 0;
          final int _tmpUnreadCount;
          _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
          final String _tmpDriverChatType;
          if (cursor.isNull(_cursorIndexOfDriverChatType)) {
            _tmpDriverChatType = null;
          } else {
            _tmpDriverChatType = cursor.getString(_cursorIndexOfDriverChatType);
          }
          _item = new CachedVicChatRoom(_tmpId,_tmpRoomTitle,_tmpCreatedAt,_tmpUpdatedAt,_tmpOwnerId,_tmpLastMessage,_tmpUsers,_tmpLastSenderId,_tmpLastSenderName,_tmpRoomType,_tmpRoomTitleNonUnicode,_tmpIsSynced,_tmpUnreadCount,_tmpDriverChatType);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Title search limited to one roomType and one driverChatType. If either filter is null, the
   * result is empty for the same NULL-comparison reason as the other filters.
   */
  @Override
  public PagingSource<Integer, CachedVicChatRoom> getAllCachedChatRoomsWithRoomTypeAndDriverChatType(
      final String query, final String roomType, final String driverChatType) {
    final String _sql = "SELECT * FROM tbl_cached_vic_chatroom WHERE roomType = ? AND driverChatType=? AND roomTitleNonUnicode LIKE '%' || ? || '%' COLLATE NOCASE ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding follows the SQL placeholders: roomType is 1, driverChatType is 2 and the search text
    // is 3, even though query is the first parameter.
    int _argIndex = 1;
    if (roomType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomType);
    }
    _argIndex = 2;
    if (driverChatType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, driverChatType);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new LimitOffsetPagingSource<CachedVicChatRoom>(_statement, __db, "tbl_cached_vic_chatroom") {
      @Override
      protected List<CachedVicChatRoom> convertRows(Cursor cursor) {
        // Same name-based column lookup as the other paging sources, repeated for each page this
        // source loads.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfRoomTitle = CursorUtil.getColumnIndexOrThrow(cursor, "roomTitle");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
        final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
        final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
        final int _cursorIndexOfLastSenderId = CursorUtil.getColumnIndexOrThrow(cursor, "lastSenderId");
        final int _cursorIndexOfLastSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "lastSenderName");
        final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(cursor, "roomType");
        final int _cursorIndexOfRoomTitleNonUnicode = CursorUtil.getColumnIndexOrThrow(cursor, "roomTitleNonUnicode");
        final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
        final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadCount");
        final int _cursorIndexOfDriverChatType = CursorUtil.getColumnIndexOrThrow(cursor, "driverChatType");
        final List<CachedVicChatRoom> _result = new ArrayList<CachedVicChatRoom>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CachedVicChatRoom _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final String _tmpRoomTitle;
          if (cursor.isNull(_cursorIndexOfRoomTitle)) {
            _tmpRoomTitle = null;
          } else {
            _tmpRoomTitle = cursor.getString(_cursorIndexOfRoomTitle);
          }
          final long _tmpCreatedAt;
          _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          final String _tmpOwnerId;
          if (cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
          }
          final String _tmpLastMessage;
          if (cursor.isNull(_cursorIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = cursor.getString(_cursorIndexOfLastMessage);
          }
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfUsers)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfUsers);
          }
          final List<CachedVicChatRoomMember> _tmpUsers = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel(_tmp);
          final String _tmpLastSenderId;
          if (cursor.isNull(_cursorIndexOfLastSenderId)) {
            _tmpLastSenderId = null;
          } else {
            _tmpLastSenderId = cursor.getString(_cursorIndexOfLastSenderId);
          }
          final String _tmpLastSenderName;
          if (cursor.isNull(_cursorIndexOfLastSenderName)) {
            _tmpLastSenderName = null;
          } else {
            _tmpLastSenderName = cursor.getString(_cursorIndexOfLastSenderName);
          }
          final String _tmpRoomType;
          if (cursor.isNull(_cursorIndexOfRoomType)) {
            _tmpRoomType = null;
          } else {
            _tmpRoomType = cursor.getString(_cursorIndexOfRoomType);
          }
          final String _tmpRoomTitleNonUnicode;
          if (cursor.isNull(_cursorIndexOfRoomTitleNonUnicode)) {
            _tmpRoomTitleNonUnicode = null;
          } else {
            _tmpRoomTitleNonUnicode = cursor.getString(_cursorIndexOfRoomTitleNonUnicode);
          }
          final boolean _tmpIsSynced;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfIsSynced);
          _tmpIsSynced = _tmp_1 != 0;
          final int _tmpUnreadCount;
          _tmpUnreadCount = cursor.getInt(_cursorIndexOfUnreadCount);
          final String _tmpDriverChatType;
          if (cursor.isNull(_cursorIndexOfDriverChatType)) {
            _tmpDriverChatType = null;
          } else {
            _tmpDriverChatType = cursor.getString(_cursorIndexOfDriverChatType);
          }
          _item = new CachedVicChatRoom(_tmpId,_tmpRoomTitle,_tmpCreatedAt,_tmpUpdatedAt,_tmpOwnerId,_tmpLastMessage,_tmpUsers,_tmpLastSenderId,_tmpLastSenderName,_tmpRoomType,_tmpRoomTitleNonUnicode,_tmpIsSynced,_tmpUnreadCount,_tmpDriverChatType);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Runs the same SQL as getAllCachedChatRoomsWithRoomType, but all at once on the calling thread,
   * and returns every match as one list instead of paging. No match gives an empty list, never
   * null.
   */
  @Override
  public List<CachedVicChatRoom> getAllCachedChatRoomsWithRoomType2(final String query,
      final String roomType) {
    final String _sql = "SELECT * FROM tbl_cached_vic_chatroom WHERE roomType = ? AND roomTitleNonUnicode LIKE '%' || ? || '%' COLLATE NOCASE ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (roomType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomType);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Refuses to run as a blocking read inside an active suspending transaction. This protects the
    // same threading rule as the clear methods.
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal and without copying the cursor into memory. The
    // cursor must therefore stay open until every row has been mapped below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRoomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTitle");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
      final int _cursorIndexOfLastSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSenderId");
      final int _cursorIndexOfLastSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSenderName");
      final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
      final int _cursorIndexOfRoomTitleNonUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTitleNonUnicode");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfDriverChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverChatType");
      final List<CachedVicChatRoom> _result = new ArrayList<CachedVicChatRoom>(_cursor.getCount());
      // Steps through every returned row. Memory use grows with the number of matches, since no
      // LIMIT is applied.
      while(_cursor.moveToNext()) {
        final CachedVicChatRoom _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpRoomTitle;
        if (_cursor.isNull(_cursorIndexOfRoomTitle)) {
          _tmpRoomTitle = null;
        } else {
          _tmpRoomTitle = _cursor.getString(_cursorIndexOfRoomTitle);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpLastMessage;
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmpLastMessage = null;
        } else {
          _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUsers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUsers);
        }
        final List<CachedVicChatRoomMember> _tmpUsers = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel(_tmp);
        final String _tmpLastSenderId;
        if (_cursor.isNull(_cursorIndexOfLastSenderId)) {
          _tmpLastSenderId = null;
        } else {
          _tmpLastSenderId = _cursor.getString(_cursorIndexOfLastSenderId);
        }
        final String _tmpLastSenderName;
        if (_cursor.isNull(_cursorIndexOfLastSenderName)) {
          _tmpLastSenderName = null;
        } else {
          _tmpLastSenderName = _cursor.getString(_cursorIndexOfLastSenderName);
        }
        final String _tmpRoomType;
        if (_cursor.isNull(_cursorIndexOfRoomType)) {
          _tmpRoomType = null;
        } else {
          _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
        }
        final String _tmpRoomTitleNonUnicode;
        if (_cursor.isNull(_cursorIndexOfRoomTitleNonUnicode)) {
          _tmpRoomTitleNonUnicode = null;
        } else {
          _tmpRoomTitleNonUnicode = _cursor.getString(_cursorIndexOfRoomTitleNonUnicode);
        }
        final boolean _tmpIsSynced;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp_1 != 0;
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final String _tmpDriverChatType;
        if (_cursor.isNull(_cursorIndexOfDriverChatType)) {
          _tmpDriverChatType = null;
        } else {
          _tmpDriverChatType = _cursor.getString(_cursorIndexOfDriverChatType);
        }
        _item = new CachedVicChatRoom(_tmpId,_tmpRoomTitle,_tmpCreatedAt,_tmpUpdatedAt,_tmpOwnerId,_tmpLastMessage,_tmpUsers,_tmpLastSenderId,_tmpLastSenderName,_tmpRoomType,_tmpRoomTitleNonUnicode,_tmpIsSynced,_tmpUnreadCount,_tmpDriverChatType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspends until one room is loaded by id, returning null if no row has that id. inTransaction
   * is false, so the read is not wrapped in a transaction.
   */
  @Override
  public Object findChatroomById(final int groupId,
      final Continuation<? super CachedVicChatRoom> continuation) {
    final String _sql = "SELECT * FROM tbl_cached_vic_chatroom WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // groupId is bound as a long, so negative and zero ids are passed through unchanged and simply
    // match no row unless such an id is stored.
    _statement.bindLong(_argIndex, groupId);
    // Gives the query a cancellation signal, so cancelling the calling coroutine can stop a query
    // that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedVicChatRoom>() {
      @Override
      public CachedVicChatRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTitle");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfLastSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSenderId");
          final int _cursorIndexOfLastSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSenderName");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfRoomTitleNonUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTitleNonUnicode");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfDriverChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverChatType");
          final CachedVicChatRoom _result;
          // Only the first row is mapped. If several rows share the id, the rest are ignored, and
          // an empty result gives null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoomTitle;
            if (_cursor.isNull(_cursorIndexOfRoomTitle)) {
              _tmpRoomTitle = null;
            } else {
              _tmpRoomTitle = _cursor.getString(_cursorIndexOfRoomTitle);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsers);
            }
            final List<CachedVicChatRoomMember> _tmpUsers = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel(_tmp);
            final String _tmpLastSenderId;
            if (_cursor.isNull(_cursorIndexOfLastSenderId)) {
              _tmpLastSenderId = null;
            } else {
              _tmpLastSenderId = _cursor.getString(_cursorIndexOfLastSenderId);
            }
            final String _tmpLastSenderName;
            if (_cursor.isNull(_cursorIndexOfLastSenderName)) {
              _tmpLastSenderName = null;
            } else {
              _tmpLastSenderName = _cursor.getString(_cursorIndexOfLastSenderName);
            }
            final String _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            }
            final String _tmpRoomTitleNonUnicode;
            if (_cursor.isNull(_cursorIndexOfRoomTitleNonUnicode)) {
              _tmpRoomTitleNonUnicode = null;
            } else {
              _tmpRoomTitleNonUnicode = _cursor.getString(_cursorIndexOfRoomTitleNonUnicode);
            }
            final boolean _tmpIsSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_1 != 0;
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final String _tmpDriverChatType;
            if (_cursor.isNull(_cursorIndexOfDriverChatType)) {
              _tmpDriverChatType = null;
            } else {
              _tmpDriverChatType = _cursor.getString(_cursorIndexOfDriverChatType);
            }
            _result = new CachedVicChatRoom(_tmpId,_tmpRoomTitle,_tmpCreatedAt,_tmpUpdatedAt,_tmpOwnerId,_tmpLastMessage,_tmpUsers,_tmpLastSenderId,_tmpLastSenderName,_tmpRoomType,_tmpRoomTitleNonUnicode,_tmpIsSynced,_tmpUnreadCount,_tmpDriverChatType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released inside call, because this query runs only once. The Flow reader below cannot
          // do this, since it reruns its query.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow that emits the room with the largest updatedAt for the given roomType, or null
   * when there is none. It emits again whenever tbl_cached_vic_chatroom changes. When updatedAt
   * values tie, SQL does not fix which row comes first.
   */
  @Override
  public Flow<CachedVicChatRoom> getTopRoomWithRoomType(final String roomType) {
    // LIMIT 1 keeps the result to one row. Combined with the ORDER BY, the emitted room is the
    // most recently updated one.
    final String _sql = "SELECT * FROM tbl_cached_vic_chatroom WHERE roomType=? ORDER BY updatedAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roomType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomType);
    }
    // The table array tells Room which writes should trigger a new query. inTransaction is false,
    // so each emission runs as a plain read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbl_cached_vic_chatroom"}, new Callable<CachedVicChatRoom>() {
      @Override
      public CachedVicChatRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRoomTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTitle");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfLastSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSenderId");
          final int _cursorIndexOfLastSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSenderName");
          final int _cursorIndexOfRoomType = CursorUtil.getColumnIndexOrThrow(_cursor, "roomType");
          final int _cursorIndexOfRoomTitleNonUnicode = CursorUtil.getColumnIndexOrThrow(_cursor, "roomTitleNonUnicode");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfDriverChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverChatType");
          final CachedVicChatRoom _result;
          // No row maps to null, so collectors see a null emission when the last room of this type
          // is deleted.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRoomTitle;
            if (_cursor.isNull(_cursorIndexOfRoomTitle)) {
              _tmpRoomTitle = null;
            } else {
              _tmpRoomTitle = _cursor.getString(_cursorIndexOfRoomTitle);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUsers);
            }
            final List<CachedVicChatRoomMember> _tmpUsers = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel(_tmp);
            final String _tmpLastSenderId;
            if (_cursor.isNull(_cursorIndexOfLastSenderId)) {
              _tmpLastSenderId = null;
            } else {
              _tmpLastSenderId = _cursor.getString(_cursorIndexOfLastSenderId);
            }
            final String _tmpLastSenderName;
            if (_cursor.isNull(_cursorIndexOfLastSenderName)) {
              _tmpLastSenderName = null;
            } else {
              _tmpLastSenderName = _cursor.getString(_cursorIndexOfLastSenderName);
            }
            final String _tmpRoomType;
            if (_cursor.isNull(_cursorIndexOfRoomType)) {
              _tmpRoomType = null;
            } else {
              _tmpRoomType = _cursor.getString(_cursorIndexOfRoomType);
            }
            final String _tmpRoomTitleNonUnicode;
            if (_cursor.isNull(_cursorIndexOfRoomTitleNonUnicode)) {
              _tmpRoomTitleNonUnicode = null;
            } else {
              _tmpRoomTitleNonUnicode = _cursor.getString(_cursorIndexOfRoomTitleNonUnicode);
            }
            final boolean _tmpIsSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_1 != 0;
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            final String _tmpDriverChatType;
            if (_cursor.isNull(_cursorIndexOfDriverChatType)) {
              _tmpDriverChatType = null;
            } else {
              _tmpDriverChatType = _cursor.getString(_cursorIndexOfDriverChatType);
            }
            _result = new CachedVicChatRoom(_tmpId,_tmpRoomTitle,_tmpCreatedAt,_tmpUpdatedAt,_tmpOwnerId,_tmpLastMessage,_tmpUsers,_tmpLastSenderId,_tmpLastSenderName,_tmpRoomType,_tmpRoomTitleNonUnicode,_tmpIsSynced,_tmpUnreadCount,_tmpDriverChatType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must survive for later emissions, so
          // it is not released after each run.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is finalized by the garbage collector,
      // which happens after the Flow is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, meaning no type converters have to be supplied to the database builder.
   * ChatroomMembersConverter is reached directly through its INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
