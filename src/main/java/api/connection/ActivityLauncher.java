/*
 * Abstraction for something that may expose an Activity and can start an intent for a result code.
 */
package api.connection;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ActivityLauncher {
    @Nullable
    Activity getActivity();

    void startActivityForResult(@NonNull Intent intent, int requestCode);
}
