/*
 * Checks, as an AppDatabase transform, whether any stored event shares the given event's context,
 * and boxes the answer as a Boolean. It also acts as a ViewBinding whose root is the store object,
 * which works only when store is a ConstraintLayout.
 */
package app.subscribe.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resolver.IdResolver;
import app.event.Event;
import app.storage.AppDatabase;

public final class ContextExistsFunction implements ViewBinding, AppDatabase.Transform {

    public final Object store;

    public final Object key;

    public ContextExistsFunction(Object obj_store, Object obj_key) {
        store = obj_store;
        key = obj_key;
    }

    @Override
    public final Object apply(Object obj) {
        AppDatabase sto = (AppDatabase) store;
        Event event = (Event) key;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        IdResolver resolver = AppDatabase.idResolver;
        Long l = AppDatabase.findContextId(db, event);
        // A null id means no context row matched, so false comes back without touching the events
        // table.
        if (l == null) {
            return Boolean.FALSE;
        }
        String[] strArr = {l.toString()};
        // Uses the store's readable database rather than the db argument; for context id 7 the
        // bound argument is "7", and LIMIT 1 stops at the first hit.
        Cursor cursor = sto.getReadableDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", strArr);
        try {
            boolean moveToNext = cursor.moveToNext();
            return moveToNext;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final View getRoot() {
        return (ConstraintLayout) store;
    }
}
