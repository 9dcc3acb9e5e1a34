/*
 * A ContentProvider used only for its onCreate, which sets up activity tracking. There it stores
 * the Application in AnalyticsTracker.app, creates an ActivityTracker, and registers it for
 * activity lifecycle callbacks. ExitClickListener later uses that tracker to finish all
 * activities. The query, type, insert, delete and update methods serve no data: they return null
 * or 0.
 */
package com.milavia.report.sdk;

import app.report.ActivityTracker;
import app.report.AnalyticsTracker;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FunReportLifecycleProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        // If the context is not an Application, nothing is registered and both AnalyticsTracker
        // fields are left as they were.
        if (context instanceof Application) {
            Application application = (Application) context;
            AnalyticsTracker.app = application;
            AnalyticsTracker.activityTracker = new ActivityTracker();
            application.registerActivityLifecycleCallbacks(AnalyticsTracker.activityTracker);
        }
        return false;
    }

    @Override
    @Nullable
    public final Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Every query gets null, because this provider holds no data.
        return null;
    }

    @Override
    @Nullable
    public final String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
