/*
 * Stores and reads VoiceTransBean rows of voice_trans_table through a RoomDatabase. The
 * constructor builds four reusable statements: an insert-or-replace adapter, a delete-by-id entity
 * adapter, and two shared DELETE statements. Write methods borrow one of these inside a
 * transaction, while read methods acquire a pooled RoomSQLiteQuery, run it through DBUtil.query
 * and rebuild each cursor row into a VoiceTransBean by column index. Every method first asserts it
 * is not inside a suspending transaction. Every acquired query, statement and cursor is released
 * in a finally block, so the pools get them back even when SQLite throws.
 */
package com.rentetix.translator.data.source.local.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of VoiceTransDao, in the form Room's compiler writes it from the interface's
 * annotations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoiceTransDao_Impl implements VoiceTransDao {
  // The database every statement and transaction below runs against; the adapters and shared
  // statements are bound to it in the constructor.
  private final RoomDatabase __db;

  // Binds a bean's six fields in column order and inserts it, returning the new rowid.
  private final EntityInsertionAdapter<VoiceTransBean> __insertionAdapterOfVoiceTransBean;

  private final EntityDeletionOrUpdateAdapter<VoiceTransBean> __deletionAdapterOfVoiceTransBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  public VoiceTransDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 6 in bind must match the column list in createQuery; adding a bean
    // field means changing both together.
    this.__insertionAdapterOfVoiceTransBean = new EntityInsertionAdapter<VoiceTransBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, which lets SQLite choose the key for a new row, so
        // insert(bean with id 0) yields a fresh id while insert(bean with id 7) replaces row 7
        // whole because of OR REPLACE.
        return "INSERT OR REPLACE INTO `voice_trans_table` (`id`,`src_code`,`dst_code`,`src_content`,`dst_content`,`is_left`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoiceTransBean entity) {
        // The id is always bound as a long; the 0-to-NULL mapping happens in SQL, not here.
        statement.bindLong(1, entity.getId());
        // Null strings are bound as SQL NULL, and the read methods map NULL back to null, so a
        // null field survives a round trip.
        if (entity.getSrcCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSrcCode());
        }
        if (entity.getDstCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDstCode());
        }
        if (entity.getSrcContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSrcContent());
        }
        if (entity.getDstContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDstContent());
        }
        // The boolean is stored as 1 or 0; readers treat any non-zero value as true.
        final int _tmpIsLeft = entity.isLeft() ? 1 : 0;
        statement.bindLong(6, _tmpIsLeft);
      }
    };
    // Matches rows on id alone, so a bean with stale text still deletes the row carrying its id.
    this.__deletionAdapterOfVoiceTransBean = new EntityDeletionOrUpdateAdapter<VoiceTransBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `voice_trans_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoiceTransBean entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Takes no parameters and removes every row of the table.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM voice_trans_table";
        return _query;
      }
    };
    // Its one parameter is rebound on each call in deleteId before the statement runs.
    this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM voice_trans_table where id = ?";
        return _query;
      }
    };
  }

  // Returns every row in whatever order SQLite yields, since there is no ORDER BY; an empty table
  // gives an empty list, never null.
  @Override
  public List<VoiceTransBean> getAll() {
    final String _sql = "SELECT * FROM voice_trans_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws here
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_left");
      // Sized from the row count so the list does not grow while rows are added.
      final List<VoiceTransBean> _result = new ArrayList<VoiceTransBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoiceTransBean _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSrcCode;
        if (_cursor.isNull(_cursorIndexOfSrcCode)) {
          _tmpSrcCode = null;
        } else {
          _tmpSrcCode = _cursor.getString(_cursorIndexOfSrcCode);
        }
        final String _tmpDstCode;
        if (_cursor.isNull(_cursorIndexOfDstCode)) {
          _tmpDstCode = null;
        } else {
          _tmpDstCode = _cursor.getString(_cursorIndexOfDstCode);
        }
        final String _tmpSrcContent;
        if (_cursor.isNull(_cursorIndexOfSrcContent)) {
          _tmpSrcContent = null;
        } else {
          _tmpSrcContent = _cursor.getString(_cursorIndexOfSrcContent);
        }
        final String _tmpDstContent;
        if (_cursor.isNull(_cursorIndexOfDstContent)) {
          _tmpDstContent = null;
        } else {
          _tmpDstContent = _cursor.getString(_cursorIndexOfDstContent);
        }
        final boolean _tmpIsLeft;
        final int _tmp;
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsLeft);
        _tmpIsLeft = _tmp != 0;
        _item = new VoiceTransBean(_tmpId, _tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent, _tmpIsLeft);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to its pool, and both steps run even if
      // building a bean throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one placeholder per id, so ids [3, 5, 9] give "WHERE id IN (?,?,?)" with 3, 5 and 9
  // bound at positions 1 to 3. Duplicate ids such as [3, 3] still return row 3 once, since IN
  // matches each row at most once.
  @Override
  public List<VoiceTransBean> loadAllByIds(final int[] voiceIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM voice_trans_table WHERE id IN (");
    // A null array still gets a single placeholder, bound to NULL below, and "id IN (NULL)" never
    // matches, so the result is an empty list.
    final int _inputSize = voiceIds == null ? 1 : voiceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, or the pooled query is acquired
    // with the wrong size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter positions start at 1, not 0.
    int _argIndex = 1;
    if (voiceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : voiceIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    __db.assertNotSuspendingTransaction();
    // Rows come back in SQLite's order, not in the order of voiceIds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_left");
      final List<VoiceTransBean> _result = new ArrayList<VoiceTransBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoiceTransBean _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSrcCode;
        if (_cursor.isNull(_cursorIndexOfSrcCode)) {
          _tmpSrcCode = null;
        } else {
          _tmpSrcCode = _cursor.getString(_cursorIndexOfSrcCode);
        }
        final String _tmpDstCode;
        if (_cursor.isNull(_cursorIndexOfDstCode)) {
          _tmpDstCode = null;
        } else {
          _tmpDstCode = _cursor.getString(_cursorIndexOfDstCode);
        }
        final String _tmpSrcContent;
        if (_cursor.isNull(_cursorIndexOfSrcContent)) {
          _tmpSrcContent = null;
        } else {
          _tmpSrcContent = _cursor.getString(_cursorIndexOfSrcContent);
        }
        final String _tmpDstContent;
        if (_cursor.isNull(_cursorIndexOfDstContent)) {
          _tmpDstContent = null;
        } else {
          _tmpDstContent = _cursor.getString(_cursorIndexOfDstContent);
        }
        final boolean _tmpIsLeft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeft);
        _tmpIsLeft = _tmp != 0;
        _item = new VoiceTransBean(_tmpId, _tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent, _tmpIsLeft);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both arguments are LIKE patterns, so callers add their own % or _ wildcards; without them,
  // SQLite's default LIKE compares ASCII letters case-insensitively. A null argument makes LIKE
  // yield NULL, so no row matches and the method returns null.
  @Override
  public VoiceTransBean findByName(final String first, final String last) {
    // LIMIT 1 with no ORDER BY means that when several rows match, which one is returned is not
    // fixed.
    final String _sql = "SELECT * FROM voice_trans_table WHERE src_content LIKE ? AND dst_content LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (first == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, first);
    }
    _argIndex = 2;
    if (last == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, last);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "is_left");
      final VoiceTransBean _result;
      // Only the first row is read; an empty cursor leads to a null result instead of an
      // exception.
      if (_cursor.moveToFirst()) {
        final VoiceTransBean _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSrcCode;
        if (_cursor.isNull(_cursorIndexOfSrcCode)) {
          _tmpSrcCode = null;
        } else {
          _tmpSrcCode = _cursor.getString(_cursorIndexOfSrcCode);
        }
        final String _tmpDstCode;
        if (_cursor.isNull(_cursorIndexOfDstCode)) {
          _tmpDstCode = null;
        } else {
          _tmpDstCode = _cursor.getString(_cursorIndexOfDstCode);
        }
        final String _tmpSrcContent;
        if (_cursor.isNull(_cursorIndexOfSrcContent)) {
          _tmpSrcContent = null;
        } else {
          _tmpSrcContent = _cursor.getString(_cursorIndexOfSrcContent);
        }
        final String _tmpDstContent;
        if (_cursor.isNull(_cursorIndexOfDstContent)) {
          _tmpDstContent = null;
        } else {
          _tmpDstContent = _cursor.getString(_cursorIndexOfDstContent);
        }
        final boolean _tmpIsLeft;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLeft);
        _tmpIsLeft = _tmp != 0;
        _item = new VoiceTransBean(_tmpId, _tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent, _tmpIsLeft);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rowid that SQLite reports for the inserted or replacing row; the single insert
  // still runs in its own transaction.
  @Override
  public long insert(final VoiceTransBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVoiceTransBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All beans are inserted in one transaction. If any insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back all of them; otherwise the returned ids follow the order
  // of the arguments.
  @Override
  public long[] insertAll(final VoiceTransBean... lists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfVoiceTransBean.insertAndReturnIdsArray(lists);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals bean's id; if no such row exists, nothing changes. The
  // adapter's count of removed rows is discarded.
  @Override
  public void delete(final VoiceTransBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVoiceTransBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table in one transaction.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed from the shared holder and must be released in finally,
    // or the next caller has to compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns how many rows were removed: 1 when the id exists and 0 when it does not.
  @Override
  public int deleteId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
    // The id is bound before the transaction starts, so the statement is fully prepared before any
    // write begins.
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteId.release(_stmt);
    }
  }

  // Empty because every column maps directly to a long, String or boolean field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
