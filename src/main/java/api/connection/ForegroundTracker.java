/*
 * Tracks for the whole process whether the app is in the background, through one shared instance
 * registered for activity and component callbacks. pendingBackgroundChange true means
 * backgrounded. onTrimMemory at level 20 sets it and notifies listeners with true, while creating
 * or resuming an activity clears it and notifies with false. Each change goes through
 * compareAndSet, so listeners hear only real transitions, never the same state twice in a row.
 */
package api.connection;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.concurrent.GuardedBy;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final ForegroundTracker instance = new ForegroundTracker();
    /**
     * True while the app is treated as backgrounded.
     */
    public final AtomicBoolean pendingBackgroundChange = new AtomicBoolean();
    /**
     * Set by every transition and by ApiManager's first check, marking that the state has been
     * determined.
     */
    public final AtomicBoolean activityVisible = new AtomicBoolean();

    @GuardedBy("sInstance")
    public final ArrayList<ForegroundListener> listeners = new ArrayList<>();

    @GuardedBy("sInstance")
    public boolean registered = false;

    public interface ForegroundListener {
        void onForegroundChanged(boolean isForeground);
    }

    public final void addListener(@NonNull ForegroundListener listener) {
        synchronized (instance) {
            listeners.add(listener);
        }
    }

    /**
     * Calls listeners in order while holding the instance lock, so a listener being added
     * concurrently waits until the loop ends.
     */
    public final void notifyListeners(boolean isForeground) {
        synchronized (instance) {
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                listeners.get(i).onForegroundChanged(isForeground);
            }
        }
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        AtomicBoolean atomicBoolean = this.pendingBackgroundChange;
        boolean compareAndSet = atomicBoolean.compareAndSet(true, false);
        this.activityVisible.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        AtomicBoolean atomicBoolean = this.pendingBackgroundChange;
        boolean compareAndSet = atomicBoolean.compareAndSet(true, false);
        this.activityVisible.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public final void onTrimMemory(int i) {
        // Level 20 is TRIM_MEMORY_UI_HIDDEN; other levels are ignored, and the flag also marks the
        // state as determined.
        if (i == 20 && this.pendingBackgroundChange.compareAndSet(false, true)) {
            this.activityVisible.set(true);
            notifyListeners(true);
        }
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    @Override
    public final void onLowMemory() {
    }
}
