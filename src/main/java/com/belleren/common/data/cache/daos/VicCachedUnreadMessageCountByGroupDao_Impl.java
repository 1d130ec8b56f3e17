/*
 * Keeps per-room unread counts in tbl_cached_unread_count_of_group as rows of groupId, unreadCount
 * and groupType. Inserts replace a clashing row, so writing a room again overwrites its stored
 * count. Both count methods return Flows that sum unreadCount over rows whose groupId contains a
 * substring, and they re-run on every change to the table. The driver query fixes that substring
 * to 'group-'; the staff query takes it as its argument. The reset methods delete rows by the same
 * substring test, and one of them spares the listed ids. Each write runs in its own transaction
 * through CoroutinesRoom.execute.
 */
package com.belleren.common.data.cache.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belleren.common.data.cache.model.CachedUnreadMessageCountOfGroup;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicCachedUnreadMessageCountByGroupDao_Impl implements VicCachedUnreadMessageCountByGroupDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE. A row that clashes on a key or unique column is replaced whole, so the
  // stored count is set to the new value, not added to.
  private final EntityInsertionAdapter<CachedUnreadMessageCountOfGroup> __insertionAdapterOfCachedUnreadMessageCountOfGroup;

  // Compiled on first acquire and then shared. resetUnreadByGroup binds the substring to it and
  // releases it after its transaction.
  private final SharedSQLiteStatement __preparedStmtOfResetUnreadByGroup;

  public VicCachedUnreadMessageCountByGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedUnreadMessageCountOfGroup = new EntityInsertionAdapter<CachedUnreadMessageCountOfGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_cached_unread_count_of_group` (`groupId`,`unreadCount`,`groupType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedUnreadMessageCountOfGroup value) {
        // groupId and groupType may be null and are stored as SQL NULL. A NULL groupId never
        // satisfies any LIKE test in this class, so such a row is never summed and never removed
        // by the reset methods.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        // unreadCount is bound without a null test; SUM adds these values across the matching
        // rows.
        stmt.bindLong(2, value.getUnreadCount());
        if (value.getGroupType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupType());
        }
      }
    };
    this.__preparedStmtOfResetUnreadByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument named groupType is matched against the groupId column, as a substring:
        // 'group-' deletes rows with groupId 'group-7' and 'x-group-7'. SQLite's LIKE ignores
        // ASCII case, and '%' or '_' inside the argument act as wildcards.
        final String _query = "DELETE FROM tbl_cached_unread_count_of_group WHERE groupId LIKE '%' || ? || '%'";
        return _query;
      }
    };
  }

  @Override
  public Flow<Integer> countUnreadByGroupTypeForDriverApp() {
    // The substring is fixed to 'group-', so this total covers only rows whose groupId contains
    // it, for example 'group-3' with 2 unread plus 'group-9' with 5 gives 7.
    final String _sql = "SELECT SUM(unreadCount) FROM tbl_cached_unread_count_of_group WHERE groupId LIKE '%group-%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the callable again and emits a new total each time the table changes. false
    // means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbl_cached_unread_count_of_group"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // SUM over zero matching rows still returns one row holding NULL, so the Flow emits
            // null rather than 0 when no group matches.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query serves every re-run of the Flow and goes back to the pool only when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countUnreadByGroupTypeFopStaffApp(final String groupType) {
    final String _sql = "SELECT SUM(unreadCount) FROM tbl_cached_unread_count_of_group WHERE groupId LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupType makes the pattern NULL, so no row matches and the Flow emits null.
    if (groupType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupType);
    }
    _argIndex ++;
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbl_cached_unread_count_of_group"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public Object resetUnreadByGroupWithIds(final String groupType, final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders in NOT IN depends on
        // ids.size().
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM tbl_cached_unread_count_of_group WHERE groupId NOT IN (");
        final int _inputSizeIds = ids.size();
        // Appends one '?' per id, comma-separated; three ids give 'NOT IN (?,?,?)'.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
        // Deletes the rows of the substring group that are not listed. With 'group-' and ids
        // ['group-1','group-2'], group-1 and group-2 stay and group-3 is removed. An empty list
        // leaves 'NOT IN ()', which SQLite treats as true, so every matching row goes. A null id
        // makes NOT IN yield NULL for unlisted rows, so nothing is deleted.
        _stringBuilder.append(") AND groupId LIKE '%' || ? || '%'");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids take placeholders 1 to n in list order; the substring takes n+1, matching its place
        // at the end of the SQL. Each id uses one bind variable, so the list must stay within
        // SQLite's variable limit.
        for (String _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        if (groupType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupType);
        }
        _argIndex ++;
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object resetUnreadByGroup(final String groupType, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired inside the callable, so it is bound and run on the
        // thread that holds the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetUnreadByGroup.acquire();
        int _argIndex = 1;
        if (groupType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupType);
        }
        _argIndex ++;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, in the finally, so the statement is free for the
          // next call even after a failed delete.
          __preparedStmtOfResetUnreadByGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertUnreadByGroupItem(final CachedUnreadMessageCountOfGroup item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedUnreadMessageCountOfGroup.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertUnreadByGroupItems(final List<CachedUnreadMessageCountOfGroup> items, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction: one failing row discards every item, and
          // an empty list commits nothing.
          __insertionAdapterOfCachedUnreadMessageCountOfGroup.insert(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // This DAO needs no type converter classes, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
