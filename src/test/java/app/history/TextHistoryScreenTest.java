/*
 * Drives the text history feature through MainActivity and the pages it starts, with StandInServer
 * answering translations. Each test begins from the @Before state with both the history and
 * favourites tables empty; openHome then launches MainActivity and keeps its home fragment in a
 * field, and helpers open the history page, a row's detail and the delete or clear dialogs.
 * Assertions read both the views and the DAOs, so each step checks that what is shown matches what
 * is stored.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.Phone;
import app.core.HistoryDaoHolder;
import app.core.LanguageHistory;
import app.dialog.TipDialogFragment;
import app.main.MainActivity;
import app.translate.ui.HomeTextTranslationFragment;
import app.ui.texttrans.TextTransHistoryFragment;
import com.rentetix.translator.R;
import com.rentetix.translator.data.source.local.database.AppDatabase;
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean;
import com.rentetix.translator.data.source.local.database.dao.TextTransCollectDao;
import java.io.IOException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.StandInServer;

/** Text history: translations from the home page are kept, listed, opened, made favourites and deleted. */
@RunWith(RobolectricTestRunner.class)
public class TextHistoryScreenTest {

    private ActivityController<MainActivity> main;
    private HomeTextTranslationFragment home;
    /**
     * Read by the tests to check how many favourites are stored after toggling and deleting.
     */
    private TextTransCollectDao favourites;

    /** A person who agreed earlier, with free uses left and no history yet. */
    @Before
    public void emptyHistory() {
        Phone.agreedEarlier();
        LanguageHistory.getInstance().setFreeUsedCount(-1);
        Context app = RuntimeEnvironment.getApplication();
        // Both tables are cleared here so rows from an earlier test never show up in the lists.
        HistoryDaoHolder.INSTANCE.historyDao().clear();
        favourites = AppDatabase.Companion.getDatabase(app).textTransCollectDao();
        favourites.clear();
    }

    private void openHome() {
        Context app = RuntimeEnvironment.getApplication();
        // Started with the package's launch intent, as a launcher would start it.
        main = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Phone.settle();
        // The home text page is looked up by tag f0.
        home = (HomeTextTranslationFragment) main.get().getSupportFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void translationsAreListedOpenedKeptAsFavouritesAndDeleted() throws IOException {
        StandInServer.start();
        openHome();
        for (String text : new String[] {"Good morning", "Good night"}) {
            home.getBinding().inputEditText.setText(text);
            Phone.settle();
            home.getBinding().submitButton.performClick();
            // Polls up to ten times for the result text, so a slow reply leaves the loop instead
            // of hanging the test; the assertions below then catch a missing translation.
            for (int i = 0; i < 10 && !home.getBinding().resultText.getText().toString().equals("[en] " + text); i++) Phone.settle();
        }

        HistoryFragment history = openHistory();
        // Newest first: the second text typed is row 0.
        assertEquals("Good night", rowText(history.getBinding().recyclerView, 0, R.id.srcContentTv));
        assertEquals("Good morning", rowText(history.getBinding().recyclerView, 1, R.id.srcContentTv));
        history.getBinding().cancelView.performClick();
        backHome();
        RecyclerView homeList = home.getBinding().historyList;
        // getChildCount counts laid-out rows, so both entries must be on screen, not just in the
        // adapter.
        assertEquals(2, homeList.getChildCount());
        assertEquals("[en] Good night", rowText(homeList, 0, R.id.text_dst));
        // Scrolls the list into view so it is on screen when Phone.show is called.
        homeList.requestRectangleOnScreen(new Rect(0, 0, homeList.getWidth(), homeList.getHeight()), true);
        Phone.show(main.get(), "history-1-home");

        history = openHistory();
        Phone.show(history, "history-2-page");
        TextTransHistoryFragment detail = openDetail(history);
        Phone.show(detail, "history-3-detail");
        assertEquals("Good night", detail.getBinding().srcText.getText().toString());
        assertEquals("[en] Good night", detail.getBinding().dstText.getText().toString());
        detail.getBinding().openButton.performClick();
        Activity full = Phone.follow(detail);
        Phone.show(full, "history-4-full-screen");
        assertEquals("[en] Good night", ((TextView) full.findViewById(R.id.contentText)).getText().toString());
        full.findViewById(R.id.closeButton).performClick();
        assertTrue(full.isFinishing());

        // The favourite is kept when the detail is opened again, on and off.
        detail.getBinding().collectButton.performClick();
        // Finishing and reopening the detail means the selection checked next comes from a newly
        // opened page, not from the button just tapped.
        detail.finish();
        detail = openDetail(history);
        assertTrue(detail.getBinding().collectButton.isSelected());
        Phone.show(detail, "history-5-favourite");
        detail.getBinding().collectButton.performClick();
        detail.finish();
        detail = openDetail(history);
        assertFalse(detail.getBinding().collectButton.isSelected());
        // Turned on a third time, so exactly one favourite should be stored when the detail
        // closes.
        detail.getBinding().collectButton.performClick();
        detail.getBinding().backButton.performClick();
        assertTrue(detail.isFinishing());
        assertEquals(1, favourites.count());

        // Long press, delete: Cancel keeps the row, OK deletes it and its favourite.
        TipDialogFragment ask = deleteDialog(history);
        Phone.show(ask.requireDialog().getWindow().getDecorView(), "delete", "history-7-delete");
        // Cancel must dismiss the dialog and leave both rows in the adapter.
        ask.getCancelView().performClick();
        Phone.settle();
        assertFalse(ask.isAdded());
        assertEquals(2, history.getBinding().recyclerView.getAdapter().getItemCount());
        // A new dialog is opened for the confirm step; on this TipDialogFragment the message view
        // is the one that confirms.
        deleteDialog(history).getMessageView().performClick();
        Phone.settle();
        assertEquals(1, history.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals("Good morning", rowText(history.getBinding().recyclerView, 0, R.id.srcContentTv));
        // The favourite stored earlier belonged to Good night, so deleting that row also brings
        // the count to zero.
        assertEquals(0, favourites.count());

        // confirmView on the history page starts the clear-all flow, which asks through another
        // TipDialogFragment.
        history.getBinding().confirmView.performClick();
        Phone.settle();
        Phone.show(tipDialog(history).requireDialog().getWindow().getDecorView(), "clear", "history-8-clear");
        tipDialog(history).getMessageView().performClick();
        Phone.settle();
        assertEquals(0, history.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.getBinding().emptyView.getVisibility());
        // Checks the table itself, not just the adapter, so the clear reached storage.
        assertEquals(0, HistoryDaoHolder.INSTANCE.historyDao().count());
        Phone.show(history, "history-9-cleared");
        history.getBinding().cancelView.performClick();
        backHome();
        // With nothing kept, the home page hides its whole history panel.
        assertEquals(View.GONE, home.getBinding().historyPanel.getVisibility());
    }

    /** Kept rows show on the home page from the start; deleting the last one there shows the empty view. */
    @Test
    public void homeListsKeptRowsAtStartAndShowsEmptyAfterTheLast() throws IOException {
        // Inserted before the home page opens, so the row must come from the initial load, not
        // from a translation in this test.
        HistoryDaoHolder.INSTANCE.historyDao().insert(new TextTransHistoryBean("-1", "de", "good morning", "[de] good morning"));
        openHome();
        RecyclerView list = home.getBinding().historyList;
        assertEquals(1, list.getChildCount());
        assertEquals(View.GONE, home.getBinding().emptyView.getVisibility());
        list.getChildAt(0).performLongClick();
        // On the home page the long-press menu is reached through getBridge, and its clear button
        // deletes with no confirm step.
        home.getBridge().getContentView().findViewById(R.id.clear_btn).performClick();
        Phone.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.getBinding().emptyView.getVisibility());
        assertEquals(0, HistoryDaoHolder.INSTANCE.historyDao().count());
        View empty = home.getBinding().emptyView;
        empty.requestRectangleOnScreen(new Rect(0, 0, empty.getWidth(), empty.getHeight()), true);
        Phone.show(main.get(), "history-10-home-empty");
    }

    /** The history page lists ten rows; pulling up at the end of the list loads the next ten. */
    @Test
    public void historyPageLoadsTheNextPageWhenPulledUpAtTheEnd() {
        // Eleven rows: one more than a page, so only the pull-up can bring the eleventh in.
        for (int i = 0; i < 11; i++) HistoryDaoHolder.INSTANCE.historyDao().insert(new TextTransHistoryBean("en", "de", "text " + i, "[de] text " + i));
        HistoryFragment history = (HistoryFragment) Phone.open(new Intent(RuntimeEnvironment.getApplication(), HistoryFragment.class));
        RecyclerView list = history.getBinding().recyclerView;
        assertEquals(10, list.getAdapter().getItemCount());
        // Signed out, a row's speaker opens the sign-in flow on every tap: the row does not stay loading.
        for (int i = 0; i < 2; i++) {
            list.getChildAt(0).findViewById(R.id.fl_play).performClick();
            Phone.settle();
            // A started activity on each of the two taps shows the first tap left nothing blocking
            // the second.
            assertNotNull(shadowOf(history).getNextStartedActivity());
        }
        // Row 9 is the last one loaded, so the list now sits at its end.
        list.scrollToPosition(9);
        Phone.settle();
        View pane = history.getBinding().refreshLayout;
        long t = SystemClock.uptimeMillis();
        // The drag starts 20 pixels above the bottom of the refresh layout.
        float x = pane.getWidth() / 2f, y = pane.getHeight() - 20;
        pane.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves of 15 pixels, 16 ms apart, lift the finger 300 pixels over 320 ms; the up
        // event ends the pull at y minus 300.
        for (int i = 1; i <= 20; i++) pane.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 15, 0));
        pane.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - 300, 0));
        Phone.settle();
        // The next page brings in the single remaining row: 10 + 1 = 11.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** Opens the history page from the home page's history entry, leaving the home page as a phone does. */
    private HistoryFragment openHistory() {
        home.getBinding().activityTab.performClick();
        // Pausing and stopping main mirrors the history page covering it, so backHome can later
        // restart it.
        main.pause().stop();
        return (HistoryFragment) Phone.follow(main.get());
    }

    private void backHome() {
        // restart then resume brings MainActivity back through onRestart, as when returning from
        // the history page.
        main.restart().resume();
        Phone.settle();
    }

    /** Taps the first row of the history page and opens the detail it starts. */
    private static TextTransHistoryFragment openDetail(HistoryFragment history) {
        // getChildAt(0) is the first visible row, the newest entry while the list is at its top.
        history.getBinding().recyclerView.getChildAt(0).performClick();
        return (TextTransHistoryFragment) Phone.follow(history);
    }

    /** Long-presses the first row of the history page and chooses delete in its menu. */
    private static TipDialogFragment deleteDialog(HistoryFragment history) throws IOException {
        history.getBinding().recyclerView.getChildAt(0).performLongClick();
        Phone.settle();
        // The menu is the content of the page's popup window opened by the long press.
        View menu = history.getPopupWindow().getContentView();
        Phone.show(menu.getRootView(), "menu", "history-6-menu");
        menu.findViewById(R.id.clear_btn).performClick();
        Phone.settle();
        return tipDialog(history);
    }

    private static TipDialogFragment tipDialog(HistoryFragment history) {
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            // Only a dialog that is still added counts, so one already dismissed is not returned.
            if (f instanceof TipDialogFragment && f.isAdded()) return (TipDialogFragment) f;
        }
        // Fails the test with a message rather than returning null when no dialog is up.
        throw new AssertionError("no dialog shown");
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // Reads a view inside the attached child at that index, which is a visible row, not an
        // adapter position.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
