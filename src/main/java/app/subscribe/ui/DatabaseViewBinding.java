/*
 * Wraps one object that serves either as a ConstraintLayout root view or as a SqliteHelper opener,
 * depending on what was passed in.
 */
package app.subscribe.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.storage.AppDatabase;
import app.storage.SqliteHelper;

public final class DatabaseViewBinding implements ViewBinding, AppDatabase.Opener {

    public final Object database;

    public DatabaseViewBinding(Object obj) {
        database = obj;
    }


    @Override
    public final View getRoot() {
        return (ConstraintLayout) database;
    }

    @Override
    public final Object getWritableDatabase2() {
        // Throws ClassCastException unless the wrapped object is a SqliteHelper.
        SqliteHelper sql = (SqliteHelper) database;
        return sql.getWritableDatabase();
    }

}
