// Stand-in for a missing piece of the copied datatransport scheduler (its work initializer): the
// type that app.subscribe.ui.ProviderBinding's provider role builds from its four parts. Nothing
// in the app builds that role; the view-binding role is the one the subscribe pages use.
package app.progress;

import java.util.concurrent.Executor;

import app.storage.EventStore;
import app.transaction.TransactionRunner;

public final class ProgressController {
    public final Executor executor;
    public final EventStore store;
    public final ProgressStorage storage;
    public final TransactionRunner runner;

    public ProgressController(Executor executor, EventStore store, ProgressStorage storage, TransactionRunner runner) {
        this.executor = executor;
        this.store = store;
        this.storage = storage;
        this.runner = runner;
    }
}
