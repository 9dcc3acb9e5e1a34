/*
 * Checks the album entry in two steps: a click on the options page's fourth button must start
 * MediaPickerActivity, and that intent, replayed into a freshly built picker, must put a visible
 * PickerFragment in R.id.fragment_container.
 */
package app.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.media.ui.PickerFragment;
import com.media.picker.ui.MediaPickerActivity;
import com.rentetix.translator.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The album entry: with storage granted, the picker button opens the album picker, which shows its gallery. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickerTest {

    @Test
    public void albumButtonOpensThePicker() {
        // Both storage permissions are granted first, so the button's path runs with storage
        // already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        OptionButtonsPage page = Robolectric.buildActivity(OptionButtonsPage.class).setup().get();
        page.getBinding().fourthButton.performClick();
        // Idling the main looper runs the work posted by the click before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaPickerActivity.class.getName(), started.getComponent().getClassName());

        // The picker is built from the captured intent, so it sees the same extras the options
        // page sent.
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PickerFragment);
        assertTrue(picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container).isVisible());
    }
}
