/*
 * Shows that the content provider declared under the funreport authority is created with the
 * application and leaves AnalyticsTracker.activityTracker in place. A listener appended to the
 * tracker records each foreground flag it is told. Two activities are built up to resumed, then
 * both are paused and stopped, and the second is destroyed. The tracker counts live activities
 * from creation to destruction and reports the foreground only on its changes.
 */
package com.milavia.report.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ContentProviderClient;
import androidx.appcompat.app.AppCompatActivity;
import app.report.ActivityTracker;
import app.report.AnalyticsTracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The report SDK's provider, from the manifest, hooks the activity tracker into the application:
 * the tracker keeps the live activities and tells its listeners when the app comes to the
 * foreground and goes to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class FunReportLifecycleProviderTest {

    @Test
    public void trackerFollowsTheAppIntoForegroundAndBackground() {
        Application application = RuntimeEnvironment.getApplication();
        // Getting a client shows that the provider is registered from the manifest; the client is
        // closed at once, since only the provider's existence matters.
        ContentProviderClient client = application.getContentResolver()
                .acquireContentProviderClient("com.rentetix.translator.funreport");
        assertNotNull(client);
        client.close();
        ActivityTracker tracker = AnalyticsTracker.activityTracker;
        StringBuilder heard = new StringBuilder();
        tracker.listeners.add(foreground -> heard.append(foreground).append(' '));

        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ActivityController<AppCompatActivity> second = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // Two activities that are set up count as two live ones.
        assertEquals(2, tracker.activities.size());
        first.pause().stop();
        second.pause().stop();
        second.destroy();
        // Only the destroyed activity leaves the list; the first is stopped but still counted.
        assertEquals(1, tracker.activities.size());
        // Two activities give one true and one false: the second start and the first stop leave
        // the foreground state unchanged.
        assertEquals("true false ", heard.toString());
    }
}
