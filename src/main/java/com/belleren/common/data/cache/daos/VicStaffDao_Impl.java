/*
 * Stores a staff profile row and reads one back. saveCurrentStaff upserts a CachedVicStaff inside
 * a transaction, and getCurrentStaff returns the first row or null. Both suspend through
 * CoroutinesRoom on the shared database. The class defines no delete, so a stored row leaves the
 * table only when another insert replaces it on a key clash.
 */
package com.belleren.common.data.cache.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belleren.common.data.cache.model.cached_vic_staff.CachedVicStaff;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VicStaffDao_Impl implements VicStaffDao {
  // Shared database for the upsert and the read.
  private final RoomDatabase __db;

  // Upsert adapter; a row clashing on a unique or primary key is replaced instead of raising a
  // constraint error.
  private final EntityInsertionAdapter<CachedVicStaff> __insertionAdapterOfCachedVicStaff;

  public VicStaffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedVicStaff = new EntityInsertionAdapter<CachedVicStaff>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the order of the bind indices 1 to 7 below and of the constructor
        // arguments in getCurrentStaff; all three must change together.
        return "INSERT OR REPLACE INTO `tbl_cached_vic_staff` (`id`,`email`,`firstName`,`lastName`,`fullName`,`userType`,`userWorkingId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVicStaff value) {
        // id is a primitive and always bound; each of the six string fields binds SQL NULL when
        // absent, for example an email of null binds NULL to placeholder 2.
        stmt.bindLong(1, value.getId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullName());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserType());
        }
        if (value.getUserWorkingId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserWorkingId());
        }
      }
    };
  }

  @Override
  public Object saveCurrentStaff(final CachedVicStaff staff, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A failed insert never reaches the success mark, so endTransaction rolls it back and the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedVicStaff.insert(staff);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCurrentStaff(final Continuation<? super CachedVicStaff> continuation) {
    // LIMIT 1 without ORDER BY: if several staff rows exist, SQLite picks which one is returned.
    final String _sql = "SELECT * FROM tbl_cached_vic_staff LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the query; false below means the read runs
    // outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedVicStaff>() {
      @Override
      public CachedVicStaff call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The seven positions are looked up by name once and throw if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfUserWorkingId = CursorUtil.getColumnIndexOrThrow(_cursor, "userWorkingId");
          final CachedVicStaff _result;
          // An empty table gives null instead of an entity.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            final String _tmpUserWorkingId;
            if (_cursor.isNull(_cursorIndexOfUserWorkingId)) {
              _tmpUserWorkingId = null;
            } else {
              _tmpUserWorkingId = _cursor.getString(_cursorIndexOfUserWorkingId);
            }
            // Arguments follow the constructor order; the six adjacent Strings would compile even
            // if swapped, for instance firstName with lastName.
            _result = new CachedVicStaff(_tmpId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpUserType,_tmpUserWorkingId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and pooled query are released in finally, whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed: columns are an int and Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
