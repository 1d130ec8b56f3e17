/*
 * Stores and looks up, keyed by message id, the remote URL and local file path of a downloaded
 * file in tbl_cached_file_download, through Room suspend functions. insertCachedFileDownload
 * writes a whole row with INSERT OR REPLACE. updateLocalFileOfMessage changes only the path of
 * rows whose messageId matches, using a reusable shared statement. findCachedFileDownload reads
 * back one row, or null if none matches. Both writes run inside transactions. The read closes its
 * cursor and releases its statement in a finally block.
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

import com.belleren.common.data.cache.model.cache_vic_chat.CachedFileDownload;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicCachedFileDownloadDao_Impl implements VicCachedFileDownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedFileDownload> __insertionAdapterOfCachedFileDownload;

  // This shared statement is acquired and released around each update, so its compiled SQL is
  // reused rather than rebuilt on every call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalFileOfMessage;

  public VicCachedFileDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedFileDownload = new EntityInsertionAdapter<CachedFileDownload>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a repeated insert that clashes on a unique key overwrite the earlier URL
        // and path instead of failing.
        return "INSERT OR REPLACE INTO `tbl_cached_file_download` (`messageId`,`remoteUrl`,`localFilePath`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedFileDownload value) {
        // All three fields are nullable Strings, so each one needs a null branch to store SQL
        // NULL.
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getRemoteUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteUrl());
        }
        if (value.getLocalFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalFilePath());
        }
      }
    };
    this.__preparedStmtOfUpdateLocalFileOfMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The update sets localFilePath on every row whose messageId matches. If no row matches,
        // nothing changes and no row is created, so a download must be inserted before its path
        // can be set.
        final String _query = "UPDATE tbl_cached_file_download SET localFilePath=? WHERE messageId=?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCachedFileDownload(final CachedFileDownload cachedDownload,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedFileDownload.insert(cachedDownload);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLocalFileOfMessage(final String msgId, final String localFilePath,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction begins. Slot 1 is the path and slot 2 the
        // message id, following the placeholder order in the SQL rather than the method's
        // parameter order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalFileOfMessage.acquire();
        int _argIndex = 1;
        if (localFilePath == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, localFilePath);
        }
        _argIndex = 2;
        // A null msgId binds NULL, and messageId=NULL is never true in SQL, so the update then
        // touches no rows.
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement goes back to the shared slot only after the transaction has ended,
          // whether the update succeeded or threw.
          __preparedStmtOfUpdateLocalFileOfMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object findCachedFileDownload(final String msgId,
      final Continuation<? super CachedFileDownload> continuation) {
    // LIMIT 1 caps the read at a single row, even if several rows share the id.
    final String _sql = "SELECT * FROM tbl_cached_file_download WHERE messageId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the update, a null msgId matches no row, so the result is null.
    if (msgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedFileDownload>() {
      @Override
      public CachedFileDownload call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final CachedFileDownload _result;
          // moveToFirst returns false when the result is empty, which is the not-found case and is
          // returned to the caller as null.
          if(_cursor.moveToFirst()) {
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final String _tmpLocalFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _tmpLocalFilePath = null;
            } else {
              _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            _result = new CachedFileDownload(_tmpMessageId,_tmpRemoteUrl,_tmpLocalFilePath);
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

  // Returns an empty list because every column is a String, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
