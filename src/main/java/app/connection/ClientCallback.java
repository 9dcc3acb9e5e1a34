/*
 * Pairs a client with a status code; the client reference is nullable and not final, so it can be
 * reassigned.
 */
package app.connection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClientCallback extends CallbackBase {
    @Nullable
    public BaseClient client;
    public final int statusCode;

    public ClientCallback(@NonNull BaseClient baseClient, int i) {
        this.client = baseClient;
        this.statusCode = i;
    }
}
