package app.storage;

/** A record EventStore finds for an event and its context. */
public final class EventRecord {
}
