/*
 * Builds one popup on a Robolectric activity whose content is a bare FrameLayout, shows it twice
 * near that root with only the boolean flag changed, and clicks one entry each time through its
 * content view. Listener calls are appended to a StringBuilder, so the final assertion checks
 * which callbacks ran and in what order.
 */
package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.rentetix.translator.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The item menu: its two entries reach the listener and close the popup. */
@RunWith(RobolectricTestRunner.class)
public class AnchorPopupTest {

    @Test
    public void entriesReachTheListenerAndClose() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        StringBuilder calls = new StringBuilder();
        AnchorPopup popup = new AnchorPopup(activity);
        popup.setListener(new AnchorPopup.AnchorListener() {
            @Override public void onPrimary() { calls.append("primary "); }
            @Override public void onSecondary() { calls.append("secondary "); }
        });
        // Asserted before the first show, so the content width must already be positive straight
        // after construction.
        assertTrue(popup.getContentWidth() > 0);

        popup.showNearView(root, false, new int[] {0, 0}, 0, 0, 2000);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.clear_btn).performClick();
        assertFalse(popup.isShowing());

        // The same popup is shown again after it was dismissed, so it has to be reusable.
        popup.showNearView(root, true, new int[] {0, 0}, 0, 0, 2000);
        View select = popup.getContentView().findViewById(R.id.check_btn);
        select.performClick();
        assertFalse(popup.isShowing());
        // Together the two clicks must yield exactly one onPrimary followed by one onSecondary.
        assertEquals("primary secondary ", calls.toString());
    }
}
