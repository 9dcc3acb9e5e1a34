/*
 * Implements the Room database for four translation tables: voice, text history, text collection
 * and document history. createOpenHelper gives Room an open-helper callback that creates, drops,
 * validates and opens the schema at version 1, and tags it with an identity hash that Room checks
 * against the stored one when the database opens. The invalidation tracker watches the same four
 * table names, and clearAllTables empties them in one transaction. Each of the four DAO getters
 * builds its implementation lazily, once per database instance, and passes this database in. Table
 * names, column lists and the hash must change together across createAllTables, onValidateSchema
 * and createInvalidationTracker.
 */
package com.rentetix.translator.data.source.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.rentetix.translator.data.source.local.database.dao.DocumentTransHistoryDao;
import com.rentetix.translator.data.source.local.database.dao.DocumentTransHistoryDao_Impl;
import com.rentetix.translator.data.source.local.database.dao.TextTransCollectDao;
import com.rentetix.translator.data.source.local.database.dao.TextTransCollectDao_Impl;
import com.rentetix.translator.data.source.local.database.dao.TextTransHistoryDao;
import com.rentetix.translator.data.source.local.database.dao.TextTransHistoryDao_Impl;
import com.rentetix.translator.data.source.local.database.dao.VoiceTransDao;
import com.rentetix.translator.data.source.local.database.dao.VoiceTransDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its getter; volatile lets the getter's unlocked
  // first read see a fully built instance.
  private volatile VoiceTransDao _voiceTransDao;

  private volatile TextTransHistoryDao _textTransHistoryDao;

  private volatile TextTransCollectDao _textTransCollectDao;

  private volatile DocumentTransHistoryDao _documentTransHistoryDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the schema version. The first hash must equal the one written to
    // room_master_table in createAllTables, and the second is the legacy hash Room also accepts
    // for that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each table has an AUTOINCREMENT integer key; text columns are nullable, while is_left
        // and timestamp are NOT NULL integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `voice_trans_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `is_left` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `text_trans_history_table` (`src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // history_id here is a plain nullable INTEGER with no foreign key, so SQLite does not
        // check that it matches a row in text_trans_history_table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `text_trans_collect_table` (`src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `collect_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history_id` INTEGER, `timestamp` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `document_trans_history_table` (`src_code` TEXT, `dst_code` TEXT, `src_content` TEXT, `dst_content` TEXT, `dst_download_url` TEXT, `filename` TEXT, `dst_filename` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // room_master_table holds a single row under a fixed id; INSERT OR REPLACE overwrites that
        // row, so the stored hash is always the one last written.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15efc014ddbfa7f1e2168e77a6b8d44b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when Room rebuilds the schema destructively; the callbacks are told after the
        // drop, so they see the tables already gone.
        db.execSQL("DROP TABLE IF EXISTS `voice_trans_table`");
        db.execSQL("DROP TABLE IF EXISTS `text_trans_history_table`");
        db.execSQL("DROP TABLE IF EXISTS `text_trans_collect_table`");
        db.execSQL("DROP TABLE IF EXISTS `document_trans_history_table`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this after createAllTables on a new database file, so registered callbacks
        // see the empty tables.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before user callbacks run, so an
        // onOpen callback can already query and trigger change notices.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration step; onPostMigrate below is empty, so nothing runs after
        // migrations finish.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of each table from its entity and compares it with
        // TableInfo.read of the live database. Column arguments are name, type, notNull,
        // primary-key position (1 for the key, 0 otherwise) and a null default. The map capacities
        // 6, 6, 7 and 9 match each table's column count.
        final HashMap<String, TableInfo.Column> _columnsVoiceTransTable = new HashMap<String, TableInfo.Column>(6);
        _columnsVoiceTransTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTransTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTransTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTransTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTransTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTransTable.put("is_left", new TableInfo.Column("is_left", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceTransTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoiceTransTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoiceTransTable = new TableInfo("voice_trans_table", _columnsVoiceTransTable, _foreignKeysVoiceTransTable, _indicesVoiceTransTable);
        final TableInfo _existingVoiceTransTable = TableInfo.read(db, "voice_trans_table");
        // Example: a migrated table missing is_left fails equals, so this returns false with both
        // descriptions, and Room reports the migration as invalid; later tables are not checked.
        if (!_infoVoiceTransTable.equals(_existingVoiceTransTable)) {
          return new RoomOpenHelper.ValidationResult(false, "voice_trans_table(com.rentetix.translator.data.source.local.database.bean.VoiceTransBean).\n"
                  + " Expected:\n" + _infoVoiceTransTable + "\n"
                  + " Found:\n" + _existingVoiceTransTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTextTransHistoryTable = new HashMap<String, TableInfo.Column>(6);
        _columnsTextTransHistoryTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistoryTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistoryTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistoryTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistoryTable.put("history_id", new TableInfo.Column("history_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistoryTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextTransHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextTransHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextTransHistoryTable = new TableInfo("text_trans_history_table", _columnsTextTransHistoryTable, _foreignKeysTextTransHistoryTable, _indicesTextTransHistoryTable);
        final TableInfo _existingTextTransHistoryTable = TableInfo.read(db, "text_trans_history_table");
        if (!_infoTextTransHistoryTable.equals(_existingTextTransHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "text_trans_history_table(com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean).\n"
                  + " Expected:\n" + _infoTextTransHistoryTable + "\n"
                  + " Found:\n" + _existingTextTransHistoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTextTransCollectTable = new HashMap<String, TableInfo.Column>(7);
        _columnsTextTransCollectTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransCollectTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransCollectTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransCollectTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransCollectTable.put("collect_id", new TableInfo.Column("collect_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike the history table, where history_id is the NOT NULL primary key, this column is
        // nullable with position 0, and validation requires exactly that.
        _columnsTextTransCollectTable.put("history_id", new TableInfo.Column("history_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransCollectTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextTransCollectTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextTransCollectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextTransCollectTable = new TableInfo("text_trans_collect_table", _columnsTextTransCollectTable, _foreignKeysTextTransCollectTable, _indicesTextTransCollectTable);
        final TableInfo _existingTextTransCollectTable = TableInfo.read(db, "text_trans_collect_table");
        if (!_infoTextTransCollectTable.equals(_existingTextTransCollectTable)) {
          return new RoomOpenHelper.ValidationResult(false, "text_trans_collect_table(com.rentetix.translator.data.source.local.database.bean.TextTransCollectBean).\n"
                  + " Expected:\n" + _infoTextTransCollectTable + "\n"
                  + " Found:\n" + _existingTextTransCollectTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDocumentTransHistoryTable = new HashMap<String, TableInfo.Column>(9);
        _columnsDocumentTransHistoryTable.put("src_code", new TableInfo.Column("src_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("dst_code", new TableInfo.Column("dst_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("src_content", new TableInfo.Column("src_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("dst_content", new TableInfo.Column("dst_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("dst_download_url", new TableInfo.Column("dst_download_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("dst_filename", new TableInfo.Column("dst_filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentTransHistoryTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentTransHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentTransHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentTransHistoryTable = new TableInfo("document_trans_history_table", _columnsDocumentTransHistoryTable, _foreignKeysDocumentTransHistoryTable, _indicesDocumentTransHistoryTable);
        final TableInfo _existingDocumentTransHistoryTable = TableInfo.read(db, "document_trans_history_table");
        if (!_infoDocumentTransHistoryTable.equals(_existingDocumentTransHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "document_trans_history_table(com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean).\n"
                  + " Expected:\n" + _infoDocumentTransHistoryTable + "\n"
                  + " Found:\n" + _existingDocumentTransHistoryTable);
        }
        // Reached only when all four tables match column for column, with no foreign keys and no
        // indices.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15efc014ddbfa7f1e2168e77a6b8d44b", "2767e388771d00367b1135ec1231f72c");
    // The name comes from the DatabaseConfiguration; a null name gives an in-memory database, and
    // the factory chosen in the Room builder creates the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views; the tracker watches
    // only the four listed names, which must match the DDL.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "voice_trans_table","text_trans_history_table","text_trans_collect_table","document_trans_history_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back all four.
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counters in sqlite_sequence, so new rows continue numbering
      // after the old highest id.
      _db.execSQL("DELETE FROM `voice_trans_table`");
      _db.execSQL("DELETE FROM `text_trans_history_table`");
      _db.execSQL("DELETE FROM `text_trans_collect_table`");
      _db.execSQL("DELETE FROM `document_trans_history_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead-log pages into the main file before VACUUM. SQLite
      // rejects VACUUM inside a transaction, so when the caller holds an outer transaction, the
      // tables are emptied but not compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation requires, which Room
    // checks against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VoiceTransDao.class, VoiceTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextTransHistoryDao.class, TextTransHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextTransCollectDao.class, TextTransCollectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentTransHistoryDao.class, DocumentTransHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs or auto-migrations are declared, so version changes rely on
    // manual migrations or destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public VoiceTransDao voiceTransDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from building two instances; the other three getters follow
    // the same pattern.
    if (_voiceTransDao != null) {
      return _voiceTransDao;
    } else {
      synchronized(this) {
        if(_voiceTransDao == null) {
          _voiceTransDao = new VoiceTransDao_Impl(this);
        }
        return _voiceTransDao;
      }
    }
  }

  @Override
  public TextTransHistoryDao textTransHistoryDao() {
    if (_textTransHistoryDao != null) {
      return _textTransHistoryDao;
    } else {
      synchronized(this) {
        if(_textTransHistoryDao == null) {
          _textTransHistoryDao = new TextTransHistoryDao_Impl(this);
        }
        return _textTransHistoryDao;
      }
    }
  }

  @Override
  public TextTransCollectDao textTransCollectDao() {
    if (_textTransCollectDao != null) {
      return _textTransCollectDao;
    } else {
      synchronized(this) {
        if(_textTransCollectDao == null) {
          _textTransCollectDao = new TextTransCollectDao_Impl(this);
        }
        return _textTransCollectDao;
      }
    }
  }

  @Override
  public DocumentTransHistoryDao documentTransHistoryDao() {
    if (_documentTransHistoryDao != null) {
      return _documentTransHistoryDao;
    } else {
      synchronized(this) {
        if(_documentTransHistoryDao == null) {
          _documentTransHistoryDao = new DocumentTransHistoryDao_Impl(this);
        }
        return _documentTransHistoryDao;
      }
    }
  }
}
