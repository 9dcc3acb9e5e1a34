/*
 * Contract for supplying nullable app identifiers and channel, plus a reset.
 */
package app.report;

import androidx.annotation.Nullable;

public interface AppInfoProvider {
    @Nullable
    String getAid();
    @Nullable
    String getUuid();
    @Nullable
    String getChannel();
    @Nullable
    void reset();
}
