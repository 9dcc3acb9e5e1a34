/*
 * Completion listener that removes its TaskCompletionSource from the registry's listeners map once
 * the observed task finishes, so a later cancelAll does not try to fail it. The map is
 * synchronized, so the removal needs no extra lock.
 */
package api.connection;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.annotation.NonNull;

public final class ReleaseListener implements OnCompleteListener {
    public final PendingResultRegistry registry;
    public final TaskCompletionSource listener;

    public ReleaseListener(PendingResultRegistry registry, TaskCompletionSource listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void onComplete(@NonNull Task basePendingResult) {
        registry.listeners.remove(this.listener);
    }
}
