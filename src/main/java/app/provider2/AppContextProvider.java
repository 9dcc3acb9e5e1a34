/*
 * Stores the process Context in the static AppContextHolder.context when Android creates this
 * provider, which happens at process start before Application.onCreate, so code that reads that
 * field later finds it set. The data methods serve nothing: insert, query and getType return null,
 * and delete and update report zero rows.
 */
package app.provider2;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media2.AppContextHolder;

/**
 * 初始化Context
 */
public class AppContextProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        AppContextHolder.context = getContext();
        // Returning true tells Android the provider loaded.
        return true;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }
}
