/*
 * Registered as lifecycle callbacks: it adds activities when they are created and removes them
 * when they are destroyed. It counts started activities to detect foreground changes, and runs
 * pendingTask once when an activity whose class name is in AppState.list resumes.
 */
package app.report;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities. Each listener hears true when the app comes to the foreground
 * (its first activity starts) and false when it goes to the background.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final List<ResultCallback> listeners = new ArrayList<>();
    public final List<Activity> activities = new ArrayList<>();
    /**
     * Number of activities that have started and not yet stopped.
     */
    public int started = 0;
    /** A page waiting for an allowed activity to come to the front (AppState.list). */
    public Runnable pendingTask = null;

    /** The class name of the newest live activity, or null when none. */
    public String getTopActivityClass() {
        // Newest by creation order, which is not necessarily the activity now in front.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1).getClass().getName();
    }

    public void finishAllActivities() {
        // Loops over a copy, so the live list may change while activities finish.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    private void notifyListeners(boolean foreground) {
        for (ResultCallback listener : new ArrayList<>(listeners)) {
            listener.onResult(foreground);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the step from 0 to 1 notifies: A starts (0 to 1, true), then B starts (1 to 2,
        // silent).
        if (started++ == 0) {
            notifyListeners(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppState config = AnalyticsTracker.config;
        // Nothing runs unless AnalyticsTracker.config and its list are set and the list contains
        // this activity's class name.
        if (pendingTask != null && config != null && config.list != null
                && config.list.contains(activity.getClass().getName())) {
            Runnable task = pendingTask;
            // Cleared before running, so the task runs only once and may queue a new pendingTask.
            pendingTask = null;
            task.run();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below 0 when a stop arrives without a counted
        // start. A stops (2 to 1, silent), then B stops (1 to 0, false).
        if (started > 0 && --started == 0) {
            notifyListeners(false);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
