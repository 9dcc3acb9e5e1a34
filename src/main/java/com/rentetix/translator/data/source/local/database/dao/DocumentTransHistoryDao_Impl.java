/*
 * Implements DocumentTransHistoryDao over a RoomDatabase with blocking calls on the caller's
 * thread. Writes go through statement objects built once in the constructor: an insert-or-replace
 * adapter, a delete-by-id adapter and a shared DELETE for clear, each run inside its own
 * transaction. The three list reads share one mapping that turns every cursor row into a
 * DocumentTransHistoryBean by column name. They differ only in how many rows they take, newest id
 * first. No call may be made while a suspending transaction is open on the thread, and every query
 * object is released after use.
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
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of DocumentTransHistoryDao, in the form Room's compiler writes it from the interface's
 * annotations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentTransHistoryDao_Impl implements DocumentTransHistoryDao {
  // Runs every statement and query below and owns the transactions that wrap the writes.
  private final RoomDatabase __db;

  // Prepares the INSERT OR REPLACE once and binds a bean into it on each insert call.
  private final EntityInsertionAdapter<DocumentTransHistoryBean> __insertionAdapterOfDocumentTransHistoryBean;

  // Keyed on id alone, so delete removes the row with that id whatever the bean's other fields
  // hold.
  private final EntityDeletionOrUpdateAdapter<DocumentTransHistoryBean> __deletionAdapterOfDocumentTransHistoryBean;

  // One delete-all statement, acquired and released around each clear call instead of being
  // compiled again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DocumentTransHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentTransHistoryBean = new EntityInsertionAdapter<DocumentTransHistoryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database picks a new key; any other id
        // writes over the row with that id. For example, a fresh bean with id 0 becomes a new row,
        // while a bean read back with id 7 and inserted again replaces row 7.
        return "INSERT OR REPLACE INTO `document_trans_history_table` (`src_code`,`dst_code`,`src_content`,`dst_content`,`dst_download_url`,`filename`,`dst_filename`,`id`,`timestamp`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentTransHistoryBean entity) {
        // Parameter numbers follow the column list, 1 to 9; each nullable string binds NULL
        // explicitly because bindString does not accept a null value.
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
        if (entity.getDstDownloadUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDstDownloadUrl());
        }
        if (entity.getFilename() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFilename());
        }
        if (entity.getDst_filename() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDst_filename());
        }
        // id and timestamp are primitive longs, so they always bind a number; an id of 0 is what
        // nullif then maps to NULL.
        statement.bindLong(8, entity.getId());
        statement.bindLong(9, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfDocumentTransHistoryBean = new EntityDeletionOrUpdateAdapter<DocumentTransHistoryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `document_trans_history_table` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentTransHistoryBean entity) {
        // The only parameter is the id in the WHERE clause; a bean whose id matches no row deletes
        // nothing and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every history row is removed.
        final String _query = "DELETE FROM document_trans_history_table";
        return _query;
      }
    };
  }

  @Override
  public List<DocumentTransHistoryBean> getAll() {
    // Sorted by id descending, so when ids are assigned in rising order the latest insert comes
    // first.
    final String _sql = "SELECT * FROM document_trans_history_table ORDER BY id DESC";
    // Taken from a shared pool with zero arguments; the finally block must release it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when a suspending transaction is open on this thread, because a blocking query is not
    // allowed there.
    __db.assertNotSuspendingTransaction();
    // false and null mean the rows are not copied into memory first and the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once per query, so SELECT * maps correctly in any column
      // order; a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfDstDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_download_url");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDstFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_filename");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Sized from the cursor's row count; an empty table yields an empty list, never null.
      final List<DocumentTransHistoryBean> _result = new ArrayList<DocumentTransHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentTransHistoryBean _item;
        final String _tmpSrcCode;
        // Each nullable text column is tested with isNull first, so a SQL NULL becomes a Java null
        // instead of being read as text.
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
        final String _tmpDstDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDstDownloadUrl)) {
          _tmpDstDownloadUrl = null;
        } else {
          _tmpDstDownloadUrl = _cursor.getString(_cursorIndexOfDstDownloadUrl);
        }
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpDstFilename;
        if (_cursor.isNull(_cursorIndexOfDstFilename)) {
          _tmpDstFilename = null;
        } else {
          _tmpDstFilename = _cursor.getString(_cursorIndexOfDstFilename);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The seven text values go through the constructor, while id and timestamp are set
        // afterwards through setters.
        _item = new DocumentTransHistoryBean(_tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent, _tmpDstDownloadUrl, _tmpFilename, _tmpDstFilename);
        _item.setId(_tmpId);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled query always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DocumentTransHistoryBean> getRecentTenHistory() {
    // The same mapping as getAll, limited to the ten largest ids.
    final String _sql = "SELECT * FROM document_trans_history_table ORDER BY id DESC LIMIT 10";
    // No arguments, since the limit is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfDstDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_download_url");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDstFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_filename");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Holds at most ten entries, because LIMIT caps the cursor.
      final List<DocumentTransHistoryBean> _result = new ArrayList<DocumentTransHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentTransHistoryBean _item;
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
        final String _tmpDstDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDstDownloadUrl)) {
          _tmpDstDownloadUrl = null;
        } else {
          _tmpDstDownloadUrl = _cursor.getString(_cursorIndexOfDstDownloadUrl);
        }
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpDstFilename;
        if (_cursor.isNull(_cursorIndexOfDstFilename)) {
          _tmpDstFilename = null;
        } else {
          _tmpDstFilename = _cursor.getString(_cursorIndexOfDstFilename);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Built the same way as in getAll, so every read returns identical beans for the same row.
        _item = new DocumentTransHistoryBean(_tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent, _tmpDstDownloadUrl, _tmpFilename, _tmpDstFilename);
        _item.setId(_tmpId);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup mirrors getAll: the cursor is closed and the query released on success or failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DocumentTransHistoryBean> getHistoryByPage(final int page) {
    // The offset (page - 1) * 10 makes pages count from 1: page 1 returns the first ten rows, and
    // page 3 skips 20 and returns rows 21 to 30. Page 0 gives an offset of -10, which SQLite
    // treats as 0, so it repeats page 1; a page past the end returns an empty list.
    final String _sql = "SELECT * FROM document_trans_history_table ORDER BY id DESC LIMIT 10 OFFSET (?-1)*10";
    // One placeholder, the page number inside the offset expression.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, so the offset arithmetic runs on an integer.
    _statement.bindLong(_argIndex, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "src_code");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_code");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "src_content");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_content");
      final int _cursorIndexOfDstDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_download_url");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDstFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_filename");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Holds at most ten rows for any page.
      final List<DocumentTransHistoryBean> _result = new ArrayList<DocumentTransHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentTransHistoryBean _item;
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
        final String _tmpDstDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDstDownloadUrl)) {
          _tmpDstDownloadUrl = null;
        } else {
          _tmpDstDownloadUrl = _cursor.getString(_cursorIndexOfDstDownloadUrl);
        }
        final String _tmpFilename;
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _tmpFilename = null;
        } else {
          _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
        }
        final String _tmpDstFilename;
        if (_cursor.isNull(_cursorIndexOfDstFilename)) {
          _tmpDstFilename = null;
        } else {
          _tmpDstFilename = _cursor.getString(_cursorIndexOfDstFilename);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Each page row maps exactly as in the other reads.
        _item = new DocumentTransHistoryBean(_tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent, _tmpDstDownloadUrl, _tmpFilename, _tmpDstFilename);
        _item.setId(_tmpId);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in finally, so a failed page read still returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    // COUNT(*) always yields exactly one row, even on an empty table, where the value is 0.
    final String _sql = "SELECT COUNT(*) FROM document_trans_history_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Falls back to 0 if the cursor has no first row.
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

  @Override
  public long insert(final DocumentTransHistoryBean bean) {
    // Same rule as the reads: no blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs in its own transaction, committed only if setTransactionSuccessful is reached before
    // endTransaction.
    __db.beginTransaction();
    try {
      // Returns the rowid that the insert statement reports for the written row.
      final long _result = __insertionAdapterOfDocumentTransHistoryBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction in every case; if an exception skipped setTransactionSuccessful, the
      // insert is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DocumentTransHistoryBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the bean's id and runs the DELETE; the number of rows removed is not passed back.
      __deletionAdapterOfDocumentTransHistoryBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      // Rolls back unless the delete reached setTransactionSuccessful.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is handed back even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes all rows; the count it returns is dropped.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps straight to a String or a long.
    return Collections.emptyList();
  }
}
