/*
 * Writes a four-byte file into the app's external files directory, opens AppUpgradeActivity with
 * its path in the apk_path extra, and presses Install, then Close. The install intent is checked
 * for the view action, the package-archive MIME type and a content URI under the file provider's
 * authority. The URI is then opened through the content resolver to show it serves the same file,
 * and closing is checked only by the activity finishing.
 */
package com.milavia.report.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.milavia.app.report.sdk.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The update page: Install hands the downloaded package to the system installer through the app's file provider; Later closes it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeActivityTest {

    @Test
    public void installHandsThePackageToTheInstallerAndLaterCloses() throws Exception {
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "update.apk");
        // FileOutputStream does not create directories, so mkdirs makes sure the parent exists.
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // The bytes only give the file a known length of four, which available() on the opened
            // URI is compared with.
            out.write(new byte[] {'P', 'K', 3, 4});
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AppUpgradeActivity.class).putExtra("apk_path", apk.getPath());
        AppUpgradeActivity page = Robolectric.buildActivity(AppUpgradeActivity.class, start).setup().get();

        page.findViewById(R.id.upgrade_install).performClick();
        Intent install = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        // The installer gets a content URI rather than a file path and reads the package through
        // the provider.
        assertEquals("content", uri.getScheme());
        assertEquals("com.rentetix.translator.XuanhuFileProvider", uri.getAuthority());
        assertEquals(4, page.getContentResolver().openInputStream(uri).available());

        page.findViewById(R.id.upgrade_close).performClick();
        assertTrue(page.isFinishing());
    }
}
