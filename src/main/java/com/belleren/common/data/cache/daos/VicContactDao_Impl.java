/*
 * Caches staff contacts in tbl_cached_contacts, each with a numeric id, a staff name and two
 * phone-number text columns. storeLatestVicStaffContacts upserts a batch and getAllVicContacts
 * reads the whole table back as CachedVicContact objects, both suspending through
 * CoroutinesRoom.execute. deleteAllContacts is a blocking call that empties the table. The insert
 * alone keeps rows that the new batch does not replace, so only deleteAllContacts removes stale
 * contacts.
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

import com.belleren.common.data.cache.model.cache_vic_contact.CachedVicContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicContactDao_Impl implements VicContactDao {
  private final RoomDatabase __db;

  // Upserts one contact per INSERT OR REPLACE, so a row that conflicts on a unique or primary key
  // is overwritten instead of failing the batch.
  private final EntityInsertionAdapter<CachedVicContact> __insertionAdapterOfCachedVicContact;

  // Shared compiled DELETE with no parameters; deleteAllContacts acquires it and releases it in
  // its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

  public VicContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedVicContact = new EntityInsertionAdapter<CachedVicContact>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 4 used in bind below.
        return "INSERT OR REPLACE INTO `tbl_cached_contacts` (`id`,`staffName`,`viettelNumber`,`mobifoneNumber`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicContact value) {
        // The id is bound as a long and read back with getLong, so values beyond the int range
        // survive the round trip; the three text fields bind NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getStaffName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStaffName());
        }
        if (value.getViettelNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getViettelNumber());
        }
        if (value.getMobifoneNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMobifoneNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_cached_contacts";
        return _query;
      }
    };
  }

  // Blocking call; assertNotSuspendingTransaction first guards against running it from a coroutine
  // context carried over from a suspending Room transaction.
  @Override
  public void deleteAllContacts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
    // The delete runs inside a transaction; if it throws, endTransaction rolls back and the
    // statement is still released.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContacts.release(_stmt);
    }
  }

  // Returns every cached contact with no ORDER BY; an empty table gives an empty list, never null.
  @Override
  public Object getAllVicContacts(final Continuation<? super List<CachedVicContact>> continuation) {
    final String _sql = "SELECT * FROM tbl_cached_contacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedVicContact>>() {
      @Override
      public List<CachedVicContact> call() throws Exception {
        // The pooled query is released only after this cursor is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
          final int _cursorIndexOfViettelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "viettelNumber");
          final int _cursorIndexOfMobifoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobifoneNumber");
          final List<CachedVicContact> _result = new ArrayList<CachedVicContact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedVicContact _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpStaffName;
            // Each text column is checked for NULL first so an absent name or number comes back as
            // null.
            if (_cursor.isNull(_cursorIndexOfStaffName)) {
              _tmpStaffName = null;
            } else {
              _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
            }
            final String _tmpViettelNumber;
            if (_cursor.isNull(_cursorIndexOfViettelNumber)) {
              _tmpViettelNumber = null;
            } else {
              _tmpViettelNumber = _cursor.getString(_cursorIndexOfViettelNumber);
            }
            final String _tmpMobifoneNumber;
            if (_cursor.isNull(_cursorIndexOfMobifoneNumber)) {
              _tmpMobifoneNumber = null;
            } else {
              _tmpMobifoneNumber = _cursor.getString(_cursorIndexOfMobifoneNumber);
            }
            _item = new CachedVicContact(_tmpId,_tmpStaffName,_tmpViettelNumber,_tmpMobifoneNumber);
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

  // Writes the whole batch in one transaction, so a failure on any contact rolls back all of them;
  // rows not in the batch are left untouched.
  @Override
  public Object storeLatestVicStaffContacts(final List<CachedVicContact> contacts, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicContact.insert(contacts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reports that none of the columns this class reads or writes needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
