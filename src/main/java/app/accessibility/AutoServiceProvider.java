/*
 * Returns the AccessibilityApi cached in its holder only while that instance reports itself
 * enabled, and throws AutoServiceUnavailableException otherwise.
 */
package app.accessibility;

import app.accessibility.util.AutoServiceUnavailableException;

public final class AutoServiceProvider {
    public static final AccessibilityApi getService() {
        AccessibilityApi api = AccessibilityApi.AccessibilityApiHolder.api;
        if (api != null) {
            if (!api.isEnabled()) {
                // Clears the cache, so later calls throw at the null check until the holder is set
                // again.
                AccessibilityApi.AccessibilityApiHolder.api = null;
                throw new AutoServiceUnavailableException();
            }
            return api;
        }
        throw new AutoServiceUnavailableException();
    }
}
