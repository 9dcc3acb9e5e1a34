/*
 * Stores one translated document in the app's database, then walks home, the documents tab and the
 * History link to check that the history list shows it and hides the empty view.
 */
package app.ui.documenthistory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.Phone;
import app.translate.ui.HomeTextTranslationFragment;
import com.rentetix.translator.R;
import com.rentetix.translator.data.source.local.database.AppDatabase;
import com.rentetix.translator.data.source.local.database.dao.DocumentTransHistoryDao;
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;

/** Document history: the documents page's History link opens the list of the stored translated documents. */
@RunWith(RobolectricTestRunner.class)
public class DocumentHistoryScreenTest {

    /**
     * DAO of the app's database; the test writes through it before the app is launched.
     */
    private final DocumentTransHistoryDao dao = AppDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).documentTransHistoryDao();

    /** The app's database outlives each test's application: the stored document is dropped for the tests after. */
    @After
    public void stopTheStandInAndDropTheDocument() {
        StandInServer.stop();
        dao.clear();
    }

    @Test
    public void theHistoryLinkListsAStoredDocument() throws Exception {
        // Cleared before inserting too, so exactly one row is listed whatever ran earlier.
        dao.clear();
        dao.insert(new DocumentTransHistoryBean("en", "zh-CHS", null, null, null, "report.pdf", null));
        // The row is stored before the server starts and the app launches, so it exists when the
        // list first loads.
        StandInServer.start();
        Phone.agreedEarlier();
        AppCompatActivity main = (AppCompatActivity) Phone.launch();
        ((HomeTextTranslationFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).getBinding().documentTab.performClick();
        AppCompatActivity documents = (AppCompatActivity) Phone.follow(main);
        ((DocumentTranslateFragment) documents.getSupportFragmentManager().getFragments().get(0)).getBinding().openSettingsText.performClick();
        Activity history = Phone.follow(documents);

        RecyclerView list = history.findViewById(R.id.listView);
        // The list may fill after the page opens: up to 10 settles while it is still empty.
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() == 0; i++) Phone.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        // Child 0 must be the row for report.pdf, the filename given to the bean above.
        assertEquals("report.pdf", ((TextView) list.getChildAt(0).findViewById(R.id.tv_file_name)).getText().toString());
        assertEquals(View.GONE, history.findViewById(R.id.emptyView).getVisibility());
        Phone.show(history, "document-history");
    }
}
