package app.storage;

/** An event as EventStore keeps it. */
public final class PersistedEvent {
}
