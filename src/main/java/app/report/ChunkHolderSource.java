package app.report;

/** The report SDK's callback, handed to AppState.callback; the SDK calls none of it yet. */
public interface ChunkHolderSource {
}
