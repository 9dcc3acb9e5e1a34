/*
 * Declares event persistence for worker threads: insert returns a long, events can be checked,
 * listed and updated by id, persisted records are read, deleted and inserted in batches, a version
 * is reported, findRecord may return null, and close comes from Closeable.
 */
package app.storage;

import app.event.Event;
import app.event.EventContext;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

@WorkerThread
public interface EventStore extends Closeable {
    long insert(Event event);

    boolean hasEvent(Event event);

    Iterable<Event> getAllEvents();

    void updateEvent(long id, Event event);

    Iterable<PersistedEvent> getEventsFor(Event event);

    void deleteRecords(Iterable<PersistedEvent> events);

    int getVersion();

    @Nullable
    EventRecord findRecord(Event event, EventContext eventContext);

    void insertRecords(Iterable<PersistedEvent> events);

    /** A step run against the store (AuthTokenListener runs SQL, AppUtils reads rows from a cursor). */
    interface Function {
        Object apply(Object input);
    }
}
