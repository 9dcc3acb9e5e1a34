/*
 * Stores and reads translation history entries in text_trans_history_table; each entry holds two
 * language codes, a source text, a translated text, a history id and a timestamp. The constructor
 * binds an insert-or-replace adapter, a delete-by-key adapter and two reusable delete statements
 * to one RoomDatabase. Each read maps cursor rows into TextTransHistoryBean objects and frees the
 * cursor and the pooled query in a finally block, and each write runs in a transaction of its own.
 * history_id is read and written as a primitive long, and it is the key that both deletes match
 * on. Every call blocks the calling thread.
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
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of TextTransHistoryDao, in the form Room's compiler writes it from the interface's
 * annotations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TextTransHistoryDao_Impl implements TextTransHistoryDao {
  // Shared by the adapters and statements below; each method opens and closes its transaction on
  // it.
  private final RoomDatabase __db;

  // Used only by insert, which writes one bean per call.
  private final EntityInsertionAdapter<TextTransHistoryBean> __insertionAdapterOfTextTransHistoryBean;

  // Used only by delete; it reads nothing from the bean but its history id.
  private final EntityDeletionOrUpdateAdapter<TextTransHistoryBean> __deletionAdapterOfTextTransHistoryBean;

  // Compiled once and reused by every deleteByHistoryId call, with one caller at a time between
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByHistoryId;

  // Reused by clear to empty the table.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TextTransHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextTransHistoryBean = new EntityInsertionAdapter<TextTransHistoryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a history id of 0 into NULL, so SQLite assigns a fresh id, while a nonzero
        // id is written as given and OR REPLACE swaps out an existing row with that id instead of
        // failing. Example: historyId 0 inserts a new row, and historyId 12 overwrites row 12 if
        // it exists.
        return "INSERT OR REPLACE INTO `text_trans_history_table` (`src_code`,`dst_code`,`src_content`,`dst_content`,`history_id`,`timestamp`) VALUES (?,?,?,?,nullif(?, 0),?)";
      }

      // Slots 1 to 4 take the nullable text fields and bind SQL NULL for null values; slots 5 and
      // 6 take the history id and the timestamp as primitives, so those two are never NULL from
      // here.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TextTransHistoryBean entity) {
        if (entity.getSrcCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSrcCode());
        }
        if (entity.getDstCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDstCode());
        }
        if (entity.getSrcContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSrcContent());
        }
        if (entity.getDstContent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDstContent());
        }
        statement.bindLong(5, entity.getHistoryId());
        statement.bindLong(6, entity.getTimestamp());
      }
    };
    // Matches only on history_id, the same key that the nullif insert fills.
    this.__deletionAdapterOfTextTransHistoryBean = new EntityDeletionOrUpdateAdapter<TextTransHistoryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `text_trans_history_table` WHERE `history_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TextTransHistoryBean entity) {
        statement.bindLong(1, entity.getHistoryId());
      }
    };
    // Lets deleteByHistoryId remove a row using only an id; the row it removes is the same one the
    // bean-based adapter would.
    this.__preparedStmtOfDeleteByHistoryId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM text_trans_history_table where history_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM text_trans_history_table";
        return _query;
      }
    };
  }

  // Returns the whole table with the highest history_id first, read in one pass; an empty table
  // gives an empty list.
  @Override
  public List<TextTransHistoryBean> getAll() {
    final String _sql = "SELECT * FROM text_trans_history_table ORDER BY history_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The finally block closes the cursor and releases the pooled query even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a column missing
      // from the result throws here.
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<TextTransHistoryBean> _result = new ArrayList<TextTransHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TextTransHistoryBean _item;
        final String _tmpSrcCode;
        // Text columns may be NULL, and a NULL stays null in the bean.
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
        final long _tmpHistoryId;
        // history_id is read as a primitive long, with no NULL check.
        _tmpHistoryId = _cursor.getLong(_cursorIndexOfHistoryId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Only the four text fields go through the constructor; the id and the timestamp are
        // applied with setters afterwards.
        _item = new TextTransHistoryBean(_tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent);
        _item.setHistoryId(_tmpHistoryId);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a list rather than a single bean; an id with no matching row gives an empty list.
  @Override
  public List<TextTransHistoryBean> getHistoryByHistoryId(final long historyId) {
    final String _sql = "SELECT * FROM text_trans_history_table WHERE history_id = ?";
    // A pooled query with one placeholder; the id is bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, historyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<TextTransHistoryBean> _result = new ArrayList<TextTransHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TextTransHistoryBean _item;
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
        final long _tmpHistoryId;
        _tmpHistoryId = _cursor.getLong(_cursorIndexOfHistoryId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new TextTransHistoryBean(_tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent);
        _item.setHistoryId(_tmpHistoryId);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first ten rows in getAll's order, the same result as getHistoryByPage(1).
  @Override
  public List<TextTransHistoryBean> getRecentTenHistory() {
    final String _sql = "SELECT * FROM text_trans_history_table ORDER BY history_id DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<TextTransHistoryBean> _result = new ArrayList<TextTransHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TextTransHistoryBean _item;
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
        final long _tmpHistoryId;
        _tmpHistoryId = _cursor.getLong(_cursorIndexOfHistoryId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new TextTransHistoryBean(_tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent);
        _item.setHistoryId(_tmpHistoryId);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TextTransHistoryBean> getHistoryByPage(final int page) {
    // Returns ten rows per page: page 2 computes OFFSET (2-1)*10 = 10 and returns rows 11 to 20. A
    // page past the last row returns an empty list, and page 0 or lower gives a negative offset,
    // which SQLite treats as zero.
    final String _sql = "SELECT * FROM text_trans_history_table ORDER BY history_id DESC LIMIT 10 OFFSET (?-1)*10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "history_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<TextTransHistoryBean> _result = new ArrayList<TextTransHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TextTransHistoryBean _item;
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
        final long _tmpHistoryId;
        _tmpHistoryId = _cursor.getLong(_cursorIndexOfHistoryId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new TextTransHistoryBean(_tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent);
        _item.setHistoryId(_tmpHistoryId);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns 0 for an empty table; the else branch returns 0 as well if the cursor has no row at
  // all.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM text_trans_history_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row id that SQLite reports for the written row; for a bean with history id 0 this
  // is the newly assigned id, which the bean itself does not receive.
  @Override
  public long insert(final TextTransHistoryBean bean) {
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the write back.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTextTransHistoryBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the bean's history id in its own transaction; a bean whose id matches
  // nothing leaves the table unchanged.
  @Override
  public void delete(final TextTransHistoryBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTextTransHistoryBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Has the same effect as delete but takes only the id, so the caller does not need a bean.
  @Override
  public void deleteByHistoryId(final long historyId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction and released in the outer finally block, after
    // endTransaction, so it goes back to its holder whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHistoryId.acquire();
    _stmt.bindLong(1, historyId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByHistoryId.release(_stmt);
    }
  }

  // Deletes every history row with one statement in one transaction.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // The list is empty because every column is a String or a long that Room maps directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
