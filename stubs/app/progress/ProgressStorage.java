// Stand-in for a missing piece of the copied datatransport scheduler (its work scheduler), named
// only as a type by app.subscribe.ui.ProviderBinding's provider role.
package app.progress;

public interface ProgressStorage {
}
