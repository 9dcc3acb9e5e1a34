// Stand-in for a missing piece of the copied datatransport scheduler: the factory of its work
// scheduler, which app.subscribe.ui.ProviderBinding's provider role reads as a provider.
package app.factory;

import app.progress.ProgressStorage;
import app.provider.Provider;

public abstract class StorageFactory implements Provider<ProgressStorage> {
}
