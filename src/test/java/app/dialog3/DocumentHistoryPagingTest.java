/*
 * Fills the document history table with fifteen rows and drives the view model's two paging jobs,
 * LoadFirstPage and LoadNextPage, blocking on each with runBlocking. The first job fills
 * getHistory with ten rows, newest first; the second appends the remaining five and reports
 * through the HistoryCallback. The callback records its calls in two fields that the assertions
 * read afterwards.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProviderClient;
import app.refresh2.HistoryCallback;
import com.rentetix.translator.data.source.local.database.AppDatabase;
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean;
import com.rentetix.translator.data.source.local.database.dao.DocumentTransHistoryDao;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The document history job: the list loads ten translated documents a page, newest first. */
@RunWith(RobolectricTestRunner.class)
public class DocumentHistoryPagingTest {

    /**
     * Stays null until setHasMore is called, so the test can tell that the first page never
     * reported.
     */
    private Boolean hasMore;
    private boolean loadMoreFinished;

    @Test
    public void pagesTenAtATimeAndStopsAfterAShortPage() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The view model reaches the database through the context the manifest's provider hands on.
        ContentProviderClient client = application.getContentResolver()
                .acquireContentProviderClient("com.rentetix.translator.appcontext");
        // Acquiring the client is enough to bring the provider up, so it is closed straight away.
        client.close();
        DocumentTransHistoryDao dao = AppDatabase.Companion.getDatabase(application).documentTransHistoryDao();
        dao.clear();
        for (int i = 0; i < 15; i++) {
            // Inserted in order doc0 to doc14, so newest first means doc14 heads the list and doc0
            // ends it.
            dao.insert(new DocumentTransHistoryBean("en", "zh-CHS", null, null, null, "doc" + i + ".pdf", null));
        }
        HistoryCallback callback = new HistoryCallback() {
            @Override
            public void setHasMore(boolean more) {
                hasMore = more;
            }

            @Override
            public void finishLoadMore() {
                loadMoreFinished = true;
            }
        };
        DocumentHistoryViewModel viewModel = new DocumentHistoryViewModel();

        LoadFirstPage first = new LoadFirstPage(viewModel, callback);
        // runBlocking waits for the suspend job to finish, so the LiveData value is set when it is
        // read below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> first.invoke(continuation));
        List<DocumentTransHistoryBean> shown = viewModel.getHistory().getValue();
        assertEquals(10, shown.size());
        assertEquals("doc14.pdf", shown.get(0).getFilename());
        assertNull(hasMore);

        LoadNextPage next = new LoadNextPage(viewModel, callback);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> next.invoke(continuation));
        shown = viewModel.getHistory().getValue();
        assertEquals(15, shown.size());
        assertEquals("doc0.pdf", shown.get(14).getFilename());
        assertTrue(loadMoreFinished);
        // Five rows on the second page are fewer than ten, which the job reports as no more pages.
        assertEquals(Boolean.FALSE, hasMore);
    }
}
