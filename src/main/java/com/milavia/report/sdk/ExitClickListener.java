/*
 * Ends the app when clicked: it finishes every activity the shared tracker knows about, clears
 * BlockFlags.showing, and then stops the process with System.exit(0).
 */
package com.milavia.report.sdk;

import app.report.ActivityTracker;
import app.report.AnalyticsTracker;
import app.report.BlockFlags;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ActivityTracker tracker = AnalyticsTracker.activityTracker;
        // The tracker is null when the provider never ran with an Application context, and then
        // only the exit steps run.
        if (tracker != null) {
            tracker.finishAllActivities();
        }
        BlockFlags.showing = false;
        System.exit(0);
    }
}
