/*
 * Stores queued report events in a SQLite file and reads or deletes them by table name.
 * getInstance hands out one shared helper and openDatabase its writable connection. queryEvents
 * turns rows into ReportEvent objects, and deleteEvents removes rows by id in a single
 * transaction. onCreate builds three tables that share an autoincrement id and an extras column;
 * two of them also hold a key and a timestamp.
 */
package app.report;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 直接将数据插入SQLite，后台有队列异步处理数据。
 */
public final class EventDatabase extends SQLiteOpenHelper {

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built helper to
     * other threads.
     */
    public static volatile EventDatabase instance;

    /**
     * Incremented on each openDatabase call; getWritableDatabase runs only on the first call or
     * while the cached handle is null.
     */
    public final AtomicInteger openCount = new AtomicInteger(0);
    public SQLiteDatabase database;

    public static EventDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (EventDatabase.class) {
                if (instance == null) {
                    instance = new EventDatabase(context);
                }
            }
        }
        return instance;
    }

    public EventDatabase(Context context) {
        // Schema version 1; onUpgrade is empty, so raising the version leaves the existing tables
        // as they are.
        super(context, "fun_report_sdk_v4.db", null, 1);
    }

    @Nullable
    public SQLiteDatabase openDatabase() {
        try {
            if (openCount.incrementAndGet() == 1 || database == null) {
                database = getWritableDatabase();
            }
        } catch (Exception e) {
            // On failure the cached handle is cleared, so this call returns null and the next call
            // tries to open again.
            database = null;
            e.printStackTrace();
        }
        return database;
    }

    /**
     * limit goes straight into the SQL LIMIT clause, for example "50", and a null limit returns
     * every row. A null database gives an empty list; any error, including bad JSON in a row, ends
     * the scan and returns the rows read so far.
     */
    public ArrayList queryEvents(String tableName, String limit) {
        ArrayList events = new ArrayList();
        SQLiteDatabase db = openDatabase();
        if (db == null) {
            return events;
        }
        try {
            try (Cursor cursor = db.query(tableName, null, null, null, null, null, null, limit)) {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        long id = cursor.getLong(cursor.getColumnIndex("_id"));
                        String key = cursor.getString(cursor.getColumnIndex("event_key"));
                        long timestamp = cursor.getLong(cursor.getColumnIndex("event_timestamp"));
                        String extraEvents = cursor.getString(cursor.getColumnIndex("event_extra_events"));
                        // A row with no extras yields a ReportEvent with a null map.
                        if (TextUtils.isEmpty(extraEvents)) {
                            events.add(new ReportEvent(id, key, timestamp, null));
                        } else {
                            JSONObject dtJson = new JSONObject(extraEvents);
                            events.add(new ReportEvent(id, key, timestamp, DeviceInfo.jsonToMap(dtJson)));
                        }
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            // do nothing
        }
        return events;
    }

    /**
     * 删除已经处理的数据
     */
    public void deleteEvents(String tableName, List<Long> ids) {
        // All deletes share one transaction; if one throws, setTransactionSuccessful is skipped
        // and endTransaction rolls back the whole batch.
        SQLiteDatabase db = openDatabase();
        if (db == null) {
            return;
        }
        try {
            db.beginTransaction();
            for (long id : ids) {
                db.delete(tableName, "_id = ?", new String[]{String.valueOf(id)});
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {
            }
        }
    }







    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // report_event and behavior_event have the columns queryEvents reads.
        db.execSQL("CREATE TABLE report_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "event_key TEXT NOT NULL ,"
                + "event_extra_events TEXT ,"
                + "event_timestamp LONG)");

        db.execSQL("CREATE TABLE behavior_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "event_key TEXT NOT NULL ,"
                + "event_extra_events TEXT ,"
                + "event_timestamp LONG)");

        // applog_event has no key or timestamp columns, only an id and extras.
        db.execSQL("CREATE TABLE applog_event (_id INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "event_extra_events TEXT )");
    }
}
