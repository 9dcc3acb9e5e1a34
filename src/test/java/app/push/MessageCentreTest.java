package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.Phone;
import app.binding3.PageState;
import app.listeners.ProfileFragment;
import app.main.MainActivity;
import app.push2.PushDetailPage;
import com.rentetix.translator.R;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import server.NoticeBackEnd;
import server.StandInServer;

/**
 * The message centre from the mine tab: the badge counts the stand-in's unread messages, the icon opens the list,
 * a message opens with its text and is marked read; with no messages the list shows its empty view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
public class MessageCentreTest {

    @Before
    public void startTheStandIn() {
        StandInServer.start();
        NoticeBackEnd.INSTANCE.clear();
        // Consent is recorded so the main screen opens without the agreement screen.
        Phone.agreedEarlier();
    }

    @After
    public void stopTheStandIn() {
        NoticeBackEnd.INSTANCE.clear();
        StandInServer.stop();
    }

    private static ActivityController<MainActivity> openProfile() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().getBinding().chatButton.performClick();
        Phone.settle();
        return controller;
    }

    private static PageState profile(MainActivity main) {
        return ((ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("f1")).getBinding();
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) Phone.settle();
        assertTrue(done.getAsBoolean());
    }

    private static PushListFragment openList(MainActivity main) {
        profile(main).thumbnailImage.performClick();
        return (PushListFragment) Phone.follow(main);
    }

    @Test
    public void unreadCountListDetailAndRead() throws IOException {
        NoticeBackEnd.INSTANCE.send("Welcome", "Thanks for trying the translator.");
        NoticeBackEnd.INSTANCE.send("New voices", "Read-aloud now speaks German.");
        ActivityController<MainActivity> controller = openProfile();
        MainActivity main = controller.get();
        TextView badge = profile(main).titleText;
        // Both messages are unread, so the badge shows 2.
        waitFor(() -> badge.isShown() && "2".contentEquals(badge.getText()));
        Phone.show(main, "messages-1-profile");

        PushListFragment list = openList(main);
        // The main screen is paused while the list is in front and resumed at the end, which is
        // when its badge is read again.
        controller.pause();
        waitFor(() -> list.getBinding().recyclerView.getChildCount() == 2);
        Phone.show(list, "messages-2-list");
        View first = list.getBinding().recyclerView.getChildAt(0);
        // The list puts the newest message first, so the second one sent is row 0.
        assertEquals("New voices", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Welcome", ((TextView) list.getBinding().recyclerView.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        first.performClick();
        Activity detail = Phone.follow(list);
        assertTrue(detail instanceof PushDetailPage);
        assertEquals("Read-aloud now speaks German.", ((PushDetailPage) detail).getBinding().contentText.getText().toString());
        Phone.show(detail, "messages-3-detail");
        // Opening a message marks it read, which hides its red dot in the list.
        assertEquals(View.GONE, first.findViewById(R.id.cvRedPoint).getVisibility());

        ((PushDetailPage) detail).getBinding().backButton.performClick();
        list.getBinding().backView.performClick();
        assertTrue(detail.isFinishing() && list.isFinishing());
        controller.resume();
        // One of the two messages is now read, so the badge drops to 1.
        waitFor(() -> "1".contentEquals(badge.getText()));
    }

    /** Ten messages a page: pulling up at the end of the list loads the next page. */
    @Test
    public void pullingUpLoadsTheNextPage() {
        // Eleven messages at ten a page leave one for the second page.
        for (int i = 1; i <= 11; i++) NoticeBackEnd.INSTANCE.send("Message " + i, "Text " + i);
        PushListFragment list = (PushListFragment) Phone.open(new Intent(RuntimeEnvironment.getApplication(), PushListFragment.class));
        RecyclerView rows = list.getBinding().recyclerView;
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Scrolling to the tenth row brings the list to its end, where pulling up can load more.
        rows.scrollToPosition(9);
        Phone.settle();
        View pull = list.getBinding().refreshLayout;
        // The gesture starts 50 px above the bottom of the refresh layout, centred across it.
        float x = pull.getWidth() / 2f, y = pull.getHeight() - 50;
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 px each, 16 ms apart, drag the finger up 600 px in all before it lifts
        // at 200 ms.
        for (int i = 1; i <= 10; i++) pull.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
    }

    @Test
    public void emptyStoreShowsTheEmptyView() throws IOException {
        MainActivity main = openProfile().get();
        // With no messages the badge is gone rather than showing 0.
        assertEquals(View.GONE, profile(main).titleText.getVisibility());
        PushListFragment list = openList(main);
        // The toolbar showing marks the list as loaded, and it has no rows.
        waitFor(() -> list.getBinding().toolbarLayout.isShown());
        assertEquals(0, list.getBinding().recyclerView.getChildCount());
        Phone.show(list, "messages-4-empty");
    }
}
