/*
 * Stores cached chat messages in tbl_cached_vic_chat_message. Writes go through two entity
 * adapters, an insert-or-replace and an update by messageId, and four shared statements; each
 * write runs through CoroutinesRoom.execute inside its own transaction. Reads bind their arguments
 * by position and map every row through the same twenty-column conversion into
 * CachedVicChatMessage, passing the reply and reactions columns through ChatroomMembersConverter.
 * Results come back as suspend values, a PagingSource, a LiveData or Flows, and the observable
 * ones re-run when the table changes. The isSent column drives the status queries, which test 0
 * and 1, while updateCachedMessageStatus can store any int.
 */
package com.belleren.common.data.cache.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage;
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatReplyMessage;
import com.belleren.common.data.cache.model.cache_vic_chat.CachedVicReactionLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicChatMessageDao_Impl implements VicChatMessageDao {
  // Every statement, transaction and table-change notification in this class goes through this
  // database.
  private final RoomDatabase __db;

  // Shared by insertChatMessage and insertChatMessages; binds the twenty columns in the order of
  // its INSERT column list.
  private final EntityInsertionAdapter<CachedVicChatMessage> __insertionAdapterOfCachedVicChatMessage;

  // Used only by updateChatMessage. It finds each row by messageId and rewrites all twenty columns
  // from the given object.
  private final EntityDeletionOrUpdateAdapter<CachedVicChatMessage> __updateAdapterOfCachedVicChatMessage;

  // Each shared statement is compiled on its first acquire and handed out again afterwards. Every
  // caller releases it in a finally block, so a failed run still frees it.
  private final SharedSQLiteStatement __preparedStmtOfClearAllChatMessagesByRoom;

  // Sets isSent to exactly 1; any other status goes through
  // __preparedStmtOfUpdateCachedMessageStatus.
  private final SharedSQLiteStatement __preparedStmtOfMarkMessageAsSent;

  // The isSent = 0 test in its SQL keeps a message already marked sent from being deleted by this
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflineMessageById;

  // Writes whatever int the caller passes into isSent, so values other than 0 and 1 can reach the
  // table.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCachedMessageStatus;

  // Sets up both adapters and the four shared statements; none of their SQL is compiled until
  // first use.
  public VicChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedVicChatMessage = new EntityInsertionAdapter<CachedVicChatMessage>(__db) {
      @Override
      public String createQuery() {
        // On a clash with an existing row on a key or unique column, SQLite removes that row and
        // inserts this one. Every column is replaced, isSent and localAttachedFilePath included;
        // nothing is merged.
        return "INSERT OR REPLACE INTO `tbl_cached_vic_chat_message` (`messageId`,`createdAt`,`updatedAt`,`groupId`,`fromId`,`fromName`,`message`,`type`,`userId`,`url`,`size`,`length`,`fileName`,`isSent`,`localAttachedFilePath`,`userType`,`replyId`,`replyMessage`,`isDeleted`,`reactions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicChatMessage value) {
        // Placeholders count from 1 in the order of the column list. A null string is stored as
        // SQL NULL, which the readers turn back into null.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        // createdAt drives every ORDER BY in this class, so it decides where a message sits in its
        // room and which row the first and last lookups return.
        stmt.bindLong(2, value.getCreatedAt());
        stmt.bindLong(3, value.getUpdatedAt());
        // groupId, the room id, is a plain int bound without a null test; every per-room query
        // filters on it.
        stmt.bindLong(4, value.getGroupId());
        stmt.bindLong(5, value.getFromId());
        if (value.getFromName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromName());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        stmt.bindLong(9, value.getUserId());
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        stmt.bindLong(11, value.getSize());
        // length is the only floating-point column and is bound as a double.
        stmt.bindDouble(12, value.getLength());
        if (value.getFileName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFileName());
        }
        // isSent is an int stored as given. markMessageAsSent writes 1, and the synced and
        // unsynced lookups test for 1 and 0.
        stmt.bindLong(14, value.isSent());
        if (value.getLocalAttachedFilePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocalAttachedFilePath());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserType());
        }
        if (value.getReplyId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReplyId());
        }
        // The reply message is stored as one string produced by ChatroomMembersConverter; a null
        // result from it becomes SQL NULL.
        final String _tmp_18 = ChatroomMembersConverter.INSTANCE.fromCachedVicChatReplyMessageToJsonString(value.getReplyMessage());
        if (_tmp_18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_18);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        final int _tmp_19 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(19, _tmp_19);
        // The reaction list is stored as a single string from ChatroomMembersConverter, so it is
        // always read and written whole.
        final String _tmp_20 = ChatroomMembersConverter.INSTANCE.fromListModelToJsonString2(value.getReactions());
        if (_tmp_20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_20);
        }
      }
    };
    this.__updateAdapterOfCachedVicChatMessage = new EntityDeletionOrUpdateAdapter<CachedVicChatMessage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. Inside
        // updateChatMessage's transaction, that exception also rolls back the earlier rows of the
        // same batch.
        return "UPDATE OR ABORT `tbl_cached_vic_chat_message` SET `messageId` = ?,`createdAt` = ?,`updatedAt` = ?,`groupId` = ?,`fromId` = ?,`fromName` = ?,`message` = ?,`type` = ?,`userId` = ?,`url` = ?,`size` = ?,`length` = ?,`fileName` = ?,`isSent` = ?,`localAttachedFilePath` = ?,`userType` = ?,`replyId` = ?,`replyMessage` = ?,`isDeleted` = ?,`reactions` = ? WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicChatMessage value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        stmt.bindLong(2, value.getCreatedAt());
        stmt.bindLong(3, value.getUpdatedAt());
        stmt.bindLong(4, value.getGroupId());
        stmt.bindLong(5, value.getFromId());
        if (value.getFromName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFromName());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        stmt.bindLong(9, value.getUserId());
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        stmt.bindLong(11, value.getSize());
        stmt.bindDouble(12, value.getLength());
        if (value.getFileName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFileName());
        }
        stmt.bindLong(14, value.isSent());
        if (value.getLocalAttachedFilePath() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocalAttachedFilePath());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserType());
        }
        if (value.getReplyId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getReplyId());
        }
        final String _tmp_18 = ChatroomMembersConverter.INSTANCE.fromCachedVicChatReplyMessageToJsonString(value.getReplyMessage());
        if (_tmp_18 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_18);
        }
        final int _tmp_19 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(19, _tmp_19);
        final String _tmp_20 = ChatroomMembersConverter.INSTANCE.fromListModelToJsonString2(value.getReactions());
        if (_tmp_20 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_20);
        }
        // Placeholder 21 is the WHERE key: the row is found by the object's messageId, and column
        // 1 writes that same id back. A message whose id is not stored changes nothing and raises
        // no error.
        if (value.getMessageId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMessageId());
        }
      }
    };
    this.__preparedStmtOfClearAllChatMessagesByRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every cached message of one room, whatever its isSent value, unsent ones
        // included.
        final String _query = "DELETE FROM tbl_cached_vic_chat_message WHERE groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkMessageAsSent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cached_vic_chat_message SET isSent=1 WHERE messageId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfflineMessageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cached_vic_chat_message WHERE isSent = 0 AND messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCachedMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_cached_vic_chat_message SET isSent=? WHERE messageId=?";
        return _query;
      }
    };
  }

  // Stores one message, replacing any row it clashes with; the caller suspends until the
  // transaction ends.
  @Override
  public Object insertChatMessage(final CachedVicChatMessage message, final Continuation<? super Unit> continuation) {
    // true sends the callable to Room's transaction executor, or runs it directly when the caller
    // is already in a transaction. The begin, setTransactionSuccessful and end calls inside make
    // the insert commit or roll back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicChatMessage.insert(message);
          // Reached only if the insert did not throw. Otherwise endTransaction in the finally
          // rolls back, and the exception reaches the suspended caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertChatMessages(final List<CachedVicChatMessage> messages, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in inside one transaction: if any row throws, none of the list is
          // kept. An empty list inserts nothing and still commits.
          __insertionAdapterOfCachedVicChatMessage.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateChatMessage(final CachedVicChatMessage[] messages, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per array element and sums the changed rows. That
          // count is dropped, so the caller cannot tell whether any messageId matched.
          __updateAdapterOfCachedVicChatMessage.handleMultiple(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Each call returns a fresh paging source for one room, which the pager needs again after every
  // invalidation.
  @Override
  public PagingSource<Integer, CachedVicChatMessage> getAllMessagesOfRoom(final int roomId) {
    // Newest first, so the first page loaded holds the latest messages of the room.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE groupId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex ++;
    // The source runs this query with a LIMIT and OFFSET per page and invalidates itself when the
    // table changes. Any insert, update or delete in any room makes the pager reload.
    return new LimitOffsetPagingSource<CachedVicChatMessage>(_statement, __db, "tbl_cached_vic_chat_message") {
      @Override
      protected List<CachedVicChatMessage> convertRows(Cursor cursor) {
        // Column positions are found by name once per page, not per row. A column missing from the
        // result throws instead of reading the wrong field.
        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
        final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(cursor, "fromId");
        final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(cursor, "fromName");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(cursor, "length");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
        final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(cursor, "isSent");
        final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(cursor, "localAttachedFilePath");
        final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
        final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(cursor, "replyId");
        final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(cursor, "replyMessage");
        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
        final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
        // Sized to the page's row count, so the list does not grow while it fills.
        final List<CachedVicChatMessage> _result = new ArrayList<CachedVicChatMessage>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CachedVicChatMessage _item;
          final String _tmpMessageId;
          // Nullable text columns are tested with isNull first, so a stored NULL comes back as
          // null rather than as a string.
          if (cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
          }
          final long _tmpCreatedAt;
          // createdAt, updatedAt, groupId and fromId are read without a null test, matching their
          // unconditional binds in the adapters.
          _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          final long _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
          final int _tmpGroupId;
          _tmpGroupId = cursor.getInt(_cursorIndexOfGroupId);
          final int _tmpFromId;
          _tmpFromId = cursor.getInt(_cursorIndexOfFromId);
          final String _tmpFromName;
          if (cursor.isNull(_cursorIndexOfFromName)) {
            _tmpFromName = null;
          } else {
            _tmpFromName = cursor.getString(_cursorIndexOfFromName);
          }
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getString(_cursorIndexOfType);
          }
          final int _tmpUserId;
          _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
          final String _tmpUrl;
          if (cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = cursor.getString(_cursorIndexOfUrl);
          }
          final int _tmpSize;
          _tmpSize = cursor.getInt(_cursorIndexOfSize);
          final double _tmpLength;
          _tmpLength = cursor.getDouble(_cursorIndexOfLength);
          final String _tmpFileName;
          if (cursor.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = cursor.getString(_cursorIndexOfFileName);
          }
          final int _tmpIsSent;
          _tmpIsSent = cursor.getInt(_cursorIndexOfIsSent);
          final String _tmpLocalAttachedFilePath;
          if (cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
            _tmpLocalAttachedFilePath = null;
          } else {
            _tmpLocalAttachedFilePath = cursor.getString(_cursorIndexOfLocalAttachedFilePath);
          }
          final String _tmpUserType;
          if (cursor.isNull(_cursorIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = cursor.getString(_cursorIndexOfUserType);
          }
          final String _tmpReplyId;
          if (cursor.isNull(_cursorIndexOfReplyId)) {
            _tmpReplyId = null;
          } else {
            _tmpReplyId = cursor.getString(_cursorIndexOfReplyId);
          }
          final String _tmpReplyMessage_1;
          if (cursor.isNull(_cursorIndexOfReplyMessage)) {
            _tmpReplyMessage_1 = null;
          } else {
            _tmpReplyMessage_1 = cursor.getString(_cursorIndexOfReplyMessage);
          }
          // The stored string, null or not, goes to ChatroomMembersConverter, which rebuilds the
          // reply message; its result for null is decided there.
          final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
          final boolean _tmpIsDeleted;
          final int _tmpIsDeleted_1;
          _tmpIsDeleted_1 = cursor.getInt(_cursorIndexOfIsDeleted);
          // 1 reads as true and 0 as false; any other non-zero value also reads as true.
          _tmpIsDeleted = _tmpIsDeleted_1 != 0;
          final String _tmpReactions_1;
          if (cursor.isNull(_cursorIndexOfReactions)) {
            _tmpReactions_1 = null;
          } else {
            _tmpReactions_1 = cursor.getString(_cursorIndexOfReactions);
          }
          // Reactions are rebuilt by ChatroomMembersConverter from the single stored string.
          final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
          // Arguments follow the column order of the INSERT. Adding or moving a column means
          // changing both adapters, every row-mapping block in this class and each of these
          // constructor calls together.
          _item = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object findLastMessageOfGroup(final int groupId, final Continuation<? super CachedVicChatMessage> continuation) {
    // Returns the newest message of the room whatever its isSent value; LIMIT 1 keeps only the top
    // row of the createdAt DESC order.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE groupId = ? ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps this read off the transaction executor. The callable runs on Room's query
    // executor, or directly when the caller is already inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedVicChatMessage>() {
      @Override
      public CachedVicChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachedFilePath");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final CachedVicChatMessage _result;
          // A room with no cached message yields an empty cursor, so moveToFirst fails and the
          // method returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpFromId;
            _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
            final String _tmpFromName;
            if (_cursor.isNull(_cursorIndexOfFromName)) {
              _tmpFromName = null;
            } else {
              _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final double _tmpLength;
            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpIsSent;
            _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
            final String _tmpLocalAttachedFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
              _tmpLocalAttachedFilePath = null;
            } else {
              _tmpLocalAttachedFilePath = _cursor.getString(_cursorIndexOfLocalAttachedFilePath);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpReplyId;
            if (_cursor.isNull(_cursorIndexOfReplyId)) {
              _tmpReplyId = null;
            } else {
              _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
            }
            final String _tmpReplyMessage_1;
            if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
              _tmpReplyMessage_1 = null;
            } else {
              _tmpReplyMessage_1 = _cursor.getString(_cursorIndexOfReplyMessage);
            }
            final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
            final boolean _tmpIsDeleted;
            final int _tmpIsDeleted_1;
            _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmpIsDeleted_1 != 0;
            final String _tmpReactions_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions_1 = null;
            } else {
              _tmpReactions_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
            _result = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is used once, so it goes back to the pool right away. Doing this in
          // the finally returns it even when mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object searchMessage(final int roomId, final String keyword, final Continuation<? super List<CachedVicChatMessage>> continuation) {
    // The keyword is matched anywhere in the text: 'ok' matches 'OK then' and 'book', because
    // SQLite's LIKE ignores ASCII case. '%' or '_' in the keyword act as wildcards. The query has
    // no ORDER BY, so results come in whatever order SQLite returns.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE groupId = ? AND (message LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex ++;
    // A null keyword makes the pattern NULL, so nothing matches and the list is empty. An empty
    // keyword gives '%%', which matches every row whose message is not NULL.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicChatMessage>>() {
      @Override
      public List<CachedVicChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachedFilePath");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          // Rows whose message column is NULL never satisfy the LIKE test and never appear in this
          // list.
          final List<CachedVicChatMessage> _result = new ArrayList<CachedVicChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedVicChatMessage _item;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpFromId;
            _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
            final String _tmpFromName;
            if (_cursor.isNull(_cursorIndexOfFromName)) {
              _tmpFromName = null;
            } else {
              _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final double _tmpLength;
            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpIsSent;
            _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
            final String _tmpLocalAttachedFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
              _tmpLocalAttachedFilePath = null;
            } else {
              _tmpLocalAttachedFilePath = _cursor.getString(_cursorIndexOfLocalAttachedFilePath);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpReplyId;
            if (_cursor.isNull(_cursorIndexOfReplyId)) {
              _tmpReplyId = null;
            } else {
              _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
            }
            final String _tmpReplyMessage_1;
            if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
              _tmpReplyMessage_1 = null;
            } else {
              _tmpReplyMessage_1 = _cursor.getString(_cursorIndexOfReplyMessage);
            }
            final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
            final boolean _tmpIsDeleted;
            final int _tmpIsDeleted_1;
            _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmpIsDeleted_1 != 0;
            final String _tmpReactions_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions_1 = null;
            } else {
              _tmpReactions_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
            _item = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
            _result.add(_item);
          }
          // When nothing matches, the method returns an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void clearAllChatMessagesByRoom(final int roomId) {
    // Not a suspend method: it blocks the calling thread, and this assertion throws if that thread
    // is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllChatMessagesByRoom.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, roomId);
    _argIndex ++;
    // Unless the database allows main-thread queries, beginning a transaction on the main thread
    // throws, so callers need a background thread.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement is free for the next call even if
      // the delete threw.
      __preparedStmtOfClearAllChatMessagesByRoom.release(_stmt);
    }
  }

  @Override
  public CachedVicChatMessage findLastUnSyncedMessageOfGroup(final int groupId) {
    // Looks only at rows with isSent exactly 0 and returns the newest of them, or null when the
    // room has none.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE groupId = ? AND isSent = 0 ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex ++;
    // Blocking like clearAllChatMessagesByRoom, so it must not be called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, with no coroutine wrapper and no executor hop.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
      final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachedFilePath");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
      final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final CachedVicChatMessage _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        final int _tmpFromId;
        _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
        final String _tmpFromName;
        if (_cursor.isNull(_cursorIndexOfFromName)) {
          _tmpFromName = null;
        } else {
          _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpSize;
        _tmpSize = _cursor.getInt(_cursorIndexOfSize);
        final double _tmpLength;
        _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final int _tmpIsSent;
        _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
        final String _tmpLocalAttachedFilePath;
        if (_cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
          _tmpLocalAttachedFilePath = null;
        } else {
          _tmpLocalAttachedFilePath = _cursor.getString(_cursorIndexOfLocalAttachedFilePath);
        }
        final String _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
        }
        final String _tmpReplyId;
        if (_cursor.isNull(_cursorIndexOfReplyId)) {
          _tmpReplyId = null;
        } else {
          _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
        }
        final String _tmpReplyMessage_1;
        if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
          _tmpReplyMessage_1 = null;
        } else {
          _tmpReplyMessage_1 = _cursor.getString(_cursorIndexOfReplyMessage);
        }
        final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
        final boolean _tmpIsDeleted;
        final int _tmpIsDeleted_1;
        _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmpIsDeleted_1 != 0;
        final String _tmpReactions_1;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmpReactions_1 = null;
        } else {
          _tmpReactions_1 = _cursor.getString(_cursorIndexOfReactions);
        }
        final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
        _result = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the pooled query are both freed before the message is returned.
      _statement.release();
    }
  }

  @Override
  public Object findFirstSyncedMessageOfGroup(final int groupId, final Continuation<? super CachedVicChatMessage> continuation) {
    // Returns the oldest message with isSent 1. For sent messages created at 100, 250 and 400,
    // this returns the one at 100, while findLastSyncedMessageOfGroup returns the one at 400.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE groupId = ? AND isSent = 1 ORDER BY createdAt ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedVicChatMessage>() {
      @Override
      public CachedVicChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachedFilePath");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final CachedVicChatMessage _result;
          // Returns null when the room has no row with isSent 1, including a room whose messages
          // are all unsent.
          if(_cursor.moveToFirst()) {
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpFromId;
            _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
            final String _tmpFromName;
            if (_cursor.isNull(_cursorIndexOfFromName)) {
              _tmpFromName = null;
            } else {
              _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final double _tmpLength;
            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpIsSent;
            _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
            final String _tmpLocalAttachedFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
              _tmpLocalAttachedFilePath = null;
            } else {
              _tmpLocalAttachedFilePath = _cursor.getString(_cursorIndexOfLocalAttachedFilePath);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpReplyId;
            if (_cursor.isNull(_cursorIndexOfReplyId)) {
              _tmpReplyId = null;
            } else {
              _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
            }
            final String _tmpReplyMessage_1;
            if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
              _tmpReplyMessage_1 = null;
            } else {
              _tmpReplyMessage_1 = _cursor.getString(_cursorIndexOfReplyMessage);
            }
            final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
            final boolean _tmpIsDeleted;
            final int _tmpIsDeleted_1;
            _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmpIsDeleted_1 != 0;
            final String _tmpReactions_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions_1 = null;
            } else {
              _tmpReactions_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
            _result = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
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

  @Override
  public Object findLastSyncedMessageOfGroup(final int groupId, final Continuation<? super CachedVicChatMessage> continuation) {
    // Same filter as findFirstSyncedMessageOfGroup, sorted DESC, so it picks the newest sent
    // message instead of the oldest.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE groupId = ? AND isSent = 1 ORDER BY createdAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedVicChatMessage>() {
      @Override
      public CachedVicChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachedFilePath");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final CachedVicChatMessage _result;
          // Returns null when no row of the room has isSent 1.
          if(_cursor.moveToFirst()) {
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpFromId;
            _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
            final String _tmpFromName;
            if (_cursor.isNull(_cursorIndexOfFromName)) {
              _tmpFromName = null;
            } else {
              _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final double _tmpLength;
            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpIsSent;
            _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
            final String _tmpLocalAttachedFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
              _tmpLocalAttachedFilePath = null;
            } else {
              _tmpLocalAttachedFilePath = _cursor.getString(_cursorIndexOfLocalAttachedFilePath);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpReplyId;
            if (_cursor.isNull(_cursorIndexOfReplyId)) {
              _tmpReplyId = null;
            } else {
              _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
            }
            final String _tmpReplyMessage_1;
            if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
              _tmpReplyMessage_1 = null;
            } else {
              _tmpReplyMessage_1 = _cursor.getString(_cursorIndexOfReplyMessage);
            }
            final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
            final boolean _tmpIsDeleted;
            final int _tmpIsDeleted_1;
            _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmpIsDeleted_1 != 0;
            final String _tmpReactions_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions_1 = null;
            } else {
              _tmpReactions_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
            _result = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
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

  @Override
  public Object getTop10UnreadMessages(final int groupId, final Continuation<? super List<CachedVicChatMessage>> continuation) {
    // The only filter is groupId. The ten newest rows of the room come back newest first, whatever
    // their isSent or isDeleted values; a room with three rows yields three.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE groupId = ? ORDER BY createdAt DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicChatMessage>>() {
      @Override
      public List<CachedVicChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachedFilePath");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          // The list holds at most ten messages because of LIMIT 10, and is empty for a room with
          // no rows.
          final List<CachedVicChatMessage> _result = new ArrayList<CachedVicChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedVicChatMessage _item;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpFromId;
            _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
            final String _tmpFromName;
            if (_cursor.isNull(_cursorIndexOfFromName)) {
              _tmpFromName = null;
            } else {
              _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final double _tmpLength;
            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpIsSent;
            _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
            final String _tmpLocalAttachedFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
              _tmpLocalAttachedFilePath = null;
            } else {
              _tmpLocalAttachedFilePath = _cursor.getString(_cursorIndexOfLocalAttachedFilePath);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpReplyId;
            if (_cursor.isNull(_cursorIndexOfReplyId)) {
              _tmpReplyId = null;
            } else {
              _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
            }
            final String _tmpReplyMessage_1;
            if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
              _tmpReplyMessage_1 = null;
            } else {
              _tmpReplyMessage_1 = _cursor.getString(_cursorIndexOfReplyMessage);
            }
            final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
            final boolean _tmpIsDeleted;
            final int _tmpIsDeleted_1;
            _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmpIsDeleted_1 != 0;
            final String _tmpReactions_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions_1 = null;
            } else {
              _tmpReactions_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
            _item = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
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
  public Object markMessageAsSent(final String msgId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken inside the callable, so it is bound and run on the thread
        // that holds the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkMessageAsSent.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and 'messageId=NULL' matches nothing, so no row changes.
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        _argIndex ++;
        __db.beginTransaction();
        try {
          // The count of changed rows is dropped, so an unknown id passes without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkMessageAsSent.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object countSyncedMessagesOfGroupSuspend(final int roomId, final Continuation<? super Integer> continuation) {
    // Counts only rows with isSent 1 in the room; unsent rows and rows holding other status values
    // are left out.
    final String _sql = "SELECT COUNT(*) FROM tbl_cached_vic_chat_message WHERE groupId = ? AND isSent = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, so this branch is the one taken; the else is
          // only a fallback to 0.
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
  public LiveData<Integer> countMessagesOfChatroom(final int roomId) {
    // Counts every cached message of the room, whatever its status.
    final String _sql = "SELECT COUNT(*) FROM tbl_cached_vic_chat_message WHERE groupId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex ++;
    // The LiveData computes the count when it gains an active observer, then again after every
    // change to the table while observed. A change in another room also triggers a recount, which
    // gives the same number.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tbl_cached_vic_chat_message"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query serves every recount and goes back to the pool only when the callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object findMessageByMessageId(final String msgId, final Continuation<? super CachedVicChatMessage> continuation) {
    // There is no LIMIT: if several rows matched, only the first one the cursor yields is
    // returned.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id never matches, so the result is null.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedVicChatMessage>() {
      @Override
      public CachedVicChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachedFilePath");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final CachedVicChatMessage _result;
          // Returns null when no cached message has this id.
          if(_cursor.moveToFirst()) {
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpFromId;
            _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
            final String _tmpFromName;
            if (_cursor.isNull(_cursorIndexOfFromName)) {
              _tmpFromName = null;
            } else {
              _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final double _tmpLength;
            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpIsSent;
            _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
            final String _tmpLocalAttachedFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
              _tmpLocalAttachedFilePath = null;
            } else {
              _tmpLocalAttachedFilePath = _cursor.getString(_cursorIndexOfLocalAttachedFilePath);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpReplyId;
            if (_cursor.isNull(_cursorIndexOfReplyId)) {
              _tmpReplyId = null;
            } else {
              _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
            }
            final String _tmpReplyMessage_1;
            if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
              _tmpReplyMessage_1 = null;
            } else {
              _tmpReplyMessage_1 = _cursor.getString(_cursorIndexOfReplyMessage);
            }
            final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
            final boolean _tmpIsDeleted;
            final int _tmpIsDeleted_1;
            _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmpIsDeleted_1 != 0;
            final String _tmpReactions_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions_1 = null;
            } else {
              _tmpReactions_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
            _result = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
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

  @Override
  public Object getAllCachedMessagesByStatus(final int status, final Continuation<? super List<CachedVicChatMessage>> continuation) {
    // Matches isSent exactly, across every room and with no ORDER BY: 0 returns all unsent
    // messages, 1 all sent ones.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE isSent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicChatMessage>>() {
      @Override
      public List<CachedVicChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachedFilePath");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          // When nothing matches, the list is empty, never null.
          final List<CachedVicChatMessage> _result = new ArrayList<CachedVicChatMessage>(_cursor.getCount());
          // Rows arrive in whatever order SQLite scans them, because the query sets no ORDER BY.
          while(_cursor.moveToNext()) {
            final CachedVicChatMessage _item;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpFromId;
            _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
            final String _tmpFromName;
            if (_cursor.isNull(_cursorIndexOfFromName)) {
              _tmpFromName = null;
            } else {
              _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final double _tmpLength;
            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpIsSent;
            _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
            final String _tmpLocalAttachedFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
              _tmpLocalAttachedFilePath = null;
            } else {
              _tmpLocalAttachedFilePath = _cursor.getString(_cursorIndexOfLocalAttachedFilePath);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpReplyId;
            if (_cursor.isNull(_cursorIndexOfReplyId)) {
              _tmpReplyId = null;
            } else {
              _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
            }
            final String _tmpReplyMessage_1;
            if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
              _tmpReplyMessage_1 = null;
            } else {
              _tmpReplyMessage_1 = _cursor.getString(_cursorIndexOfReplyMessage);
            }
            final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
            final boolean _tmpIsDeleted;
            final int _tmpIsDeleted_1;
            _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmpIsDeleted_1 != 0;
            final String _tmpReactions_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions_1 = null;
            } else {
              _tmpReactions_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
            _item = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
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
  public Object getAllCachedTextMessagesByStatus(final int status, final Continuation<? super List<CachedVicChatMessage>> continuation) {
    // Takes only rows whose type is the literal 'text'. A row with a NULL type matches neither
    // this query nor the '<>' variants.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE isSent = ? AND type = 'text'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicChatMessage>>() {
      @Override
      public List<CachedVicChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachedFilePath");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final List<CachedVicChatMessage> _result = new ArrayList<CachedVicChatMessage>(_cursor.getCount());
          // The order of the list is unspecified, since this query, like
          // getAllCachedMessagesByStatus, sets no ORDER BY.
          while(_cursor.moveToNext()) {
            final CachedVicChatMessage _item;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpFromId;
            _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
            final String _tmpFromName;
            if (_cursor.isNull(_cursorIndexOfFromName)) {
              _tmpFromName = null;
            } else {
              _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final double _tmpLength;
            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpIsSent;
            _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
            final String _tmpLocalAttachedFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
              _tmpLocalAttachedFilePath = null;
            } else {
              _tmpLocalAttachedFilePath = _cursor.getString(_cursorIndexOfLocalAttachedFilePath);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpReplyId;
            if (_cursor.isNull(_cursorIndexOfReplyId)) {
              _tmpReplyId = null;
            } else {
              _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
            }
            final String _tmpReplyMessage_1;
            if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
              _tmpReplyMessage_1 = null;
            } else {
              _tmpReplyMessage_1 = _cursor.getString(_cursorIndexOfReplyMessage);
            }
            final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
            final boolean _tmpIsDeleted;
            final int _tmpIsDeleted_1;
            _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmpIsDeleted_1 != 0;
            final String _tmpReactions_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions_1 = null;
            } else {
              _tmpReactions_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
            _item = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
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
  public Object getAllCachedTextMessagesByStatusWithLimit(final int status, final int limit, final Continuation<? super List<CachedVicChatMessage>> continuation) {
    // LIMIT takes the bound value: 5 returns at most five rows, 0 returns none, and a negative
    // value removes the cap in SQLite. With no ORDER BY, SQLite decides which rows fill the limit.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE isSent = ? AND type = 'text' LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex ++;
    // The limit is bound second because it is the second placeholder, after isSent.
    _statement.bindLong(_argIndex, limit);
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicChatMessage>>() {
      @Override
      public List<CachedVicChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachedFilePath");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final List<CachedVicChatMessage> _result = new ArrayList<CachedVicChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedVicChatMessage _item;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpFromId;
            _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
            final String _tmpFromName;
            if (_cursor.isNull(_cursorIndexOfFromName)) {
              _tmpFromName = null;
            } else {
              _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final double _tmpLength;
            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpIsSent;
            _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
            final String _tmpLocalAttachedFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
              _tmpLocalAttachedFilePath = null;
            } else {
              _tmpLocalAttachedFilePath = _cursor.getString(_cursorIndexOfLocalAttachedFilePath);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpReplyId;
            if (_cursor.isNull(_cursorIndexOfReplyId)) {
              _tmpReplyId = null;
            } else {
              _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
            }
            final String _tmpReplyMessage_1;
            if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
              _tmpReplyMessage_1 = null;
            } else {
              _tmpReplyMessage_1 = _cursor.getString(_cursorIndexOfReplyMessage);
            }
            final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
            final boolean _tmpIsDeleted;
            final int _tmpIsDeleted_1;
            _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmpIsDeleted_1 != 0;
            final String _tmpReactions_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions_1 = null;
            } else {
              _tmpReactions_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
            _item = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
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
  public Object getAllCachedNonTextMessagesByStatus(final int status, final Continuation<? super List<CachedVicChatMessage>> continuation) {
    // '<>' against a NULL type yields NULL, so rows without a type are left out here as well as
    // from the text queries. The text and non-text lists together can hold fewer rows than
    // getAllCachedMessagesByStatus.
    final String _sql = "SELECT * FROM tbl_cached_vic_chat_message WHERE isSent = ? AND type <> 'text'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicChatMessage>>() {
      @Override
      public List<CachedVicChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromId");
          final int _cursorIndexOfFromName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromName");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOfLocalAttachedFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAttachedFilePath");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
          final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessage");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
          final List<CachedVicChatMessage> _result = new ArrayList<CachedVicChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedVicChatMessage _item;
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            final int _tmpFromId;
            _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
            final String _tmpFromName;
            if (_cursor.isNull(_cursorIndexOfFromName)) {
              _tmpFromName = null;
            } else {
              _tmpFromName = _cursor.getString(_cursorIndexOfFromName);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final double _tmpLength;
            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final int _tmpIsSent;
            _tmpIsSent = _cursor.getInt(_cursorIndexOfIsSent);
            final String _tmpLocalAttachedFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalAttachedFilePath)) {
              _tmpLocalAttachedFilePath = null;
            } else {
              _tmpLocalAttachedFilePath = _cursor.getString(_cursorIndexOfLocalAttachedFilePath);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpReplyId;
            if (_cursor.isNull(_cursorIndexOfReplyId)) {
              _tmpReplyId = null;
            } else {
              _tmpReplyId = _cursor.getString(_cursorIndexOfReplyId);
            }
            final String _tmpReplyMessage_1;
            if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
              _tmpReplyMessage_1 = null;
            } else {
              _tmpReplyMessage_1 = _cursor.getString(_cursorIndexOfReplyMessage);
            }
            final CachedVicChatReplyMessage _tmpReplyMessage = ChatroomMembersConverter.INSTANCE.fromJsonStringToReplyMessageModel(_tmpReplyMessage_1);
            final boolean _tmpIsDeleted;
            final int _tmpIsDeleted_1;
            _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmpIsDeleted_1 != 0;
            final String _tmpReactions_1;
            if (_cursor.isNull(_cursorIndexOfReactions)) {
              _tmpReactions_1 = null;
            } else {
              _tmpReactions_1 = _cursor.getString(_cursorIndexOfReactions);
            }
            final List<CachedVicReactionLog> _tmpReactions = ChatroomMembersConverter.INSTANCE.fromJsonStringToListModel2(_tmpReactions_1);
            _item = new CachedVicChatMessage(_tmpMessageId,_tmpCreatedAt,_tmpUpdatedAt,_tmpGroupId,_tmpFromId,_tmpFromName,_tmpMessage,_tmpType,_tmpUserId,_tmpUrl,_tmpSize,_tmpLength,_tmpFileName,_tmpIsSent,_tmpLocalAttachedFilePath,_tmpUserType,_tmpReplyId,_tmpReplyMessage,_tmpIsDeleted,_tmpReactions);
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
  public Object deleteOfflineMessageById(final String messageId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Only the id is bound; the isSent = 0 test is fixed in the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflineMessageById.acquire();
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        _argIndex ++;
        __db.beginTransaction();
        try {
          // A message already marked sent, or an unknown id, deletes zero rows without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOfflineMessageById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCachedMessageStatus(final String messageId, final int status, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The status is bound first because 'isSent=?' comes before 'messageId=?' in the SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCachedMessageStatus.acquire();
        int _argIndex = 1;
        // Any int is stored as given, and the status queries then find the row only under that
        // exact value.
        _stmt.bindLong(_argIndex, status);
        _argIndex ++;
        // A null id binds NULL, which matches no row, so nothing changes.
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        _argIndex ++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCachedMessageStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Integer> countCachedMessageByStatus(final int status) {
    // Counts rows with the given isSent across all rooms.
    final String _sql = "SELECT COUNT(*) FROM tbl_cached_vic_chat_message WHERE isSent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex ++;
    // The Flow emits a fresh count each time the table changes, so a send, insert or delete in any
    // room updates it. The query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbl_cached_vic_chat_message"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // This fallback is only for a cursor with no row. COUNT(*) returns one row even for an
            // empty table, so an empty table emits 0 from the main branch.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query serves every re-emission of the Flow and goes back to the pool when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object countCachedMessageByStatusSuspend(final int status, final Continuation<? super Integer> continuation) {
    // A one-shot form of countCachedMessageByStatus: the same SQL, read once, with the query
    // released right after.
    final String _sql = "SELECT COUNT(*) FROM tbl_cached_vic_chat_message WHERE isSent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex ++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
  public Flow<Integer> countCachedTextMessageByStatus(final int status) {
    // Counts only rows whose type is 'text'; a row with a NULL type is counted by neither this
    // Flow nor countCachedNonTextMessageByStatus.
    final String _sql = "SELECT COUNT(*) FROM tbl_cached_vic_chat_message WHERE isSent = ? AND type = 'text'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex ++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbl_cached_vic_chat_message"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countCachedNonTextMessageByStatus(final int status) {
    // Together with countCachedTextMessageByStatus, this splits the rows of one status by type.
    // For 4 text rows, 2 rows of another type and 1 with a NULL type, the two Flows give 4 and 2,
    // while countCachedMessageByStatus gives 7.
    final String _sql = "SELECT COUNT(*) FROM tbl_cached_vic_chat_message WHERE isSent = ? AND type <> 'text'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex ++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbl_cached_vic_chat_message"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converter classes are required, because the reply and reactions strings are converted
  // through ChatroomMembersConverter directly, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
