package app.event;

/** A value that EventStore keys its records by; it carries no fields of its own yet. */
public final class EventContext {
}
