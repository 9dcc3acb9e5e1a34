/*
 * Checks that the app's string resources resolve through R in the Robolectric application, and
 * that a plain AppCompatActivity built under the manifest's theme gets a support action bar, which
 * it has only when that theme provides one.
 */
package com.rentetix.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's own job: aapt2's resources and R reach the app, with the manifest's AppCompat theme. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void appResourcesAndThemeLoad() {
        Context context = RuntimeEnvironment.getApplication();
        // When app_name resolves to this value, the resources compiled into R are the ones the
        // runtime loads.
        assertEquals("Translator", context.getString(R.string.app_name));

        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertNotNull(((AppCompatActivity) activity).getSupportActionBar());
    }
}
