package app.ui.documenthistory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.main.MainActivity;
import app.translate.ui.HomeTextTranslationFragment;
import com.rentetix.translator.R;
import com.rentetix.translator.data.source.local.database.AppDatabase;
import com.rentetix.translator.data.source.local.database.bean.DocumentTransHistoryBean;
import com.rentetix.translator.data.source.local.database.dao.DocumentTransHistoryDao;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Document history: the home's document tab opens the screen, which lists the stored translated documents. */
@RunWith(RobolectricTestRunner.class)
public class DocumentHistoryScreenTest {

    @Test
    public void documentTabListsTheStoredDocuments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DocumentTransHistoryDao dao = AppDatabase.Companion.getDatabase(app).documentTransHistoryDao();
        dao.clear();
        dao.insert(new DocumentTransHistoryBean("en", "zh-CHS", null, null, null, "report.pdf", null));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeTextTranslationFragment home =
                (HomeTextTranslationFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        home.getBinding().documentTab.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AiChatFragment.class.getName(), started.getComponent().getClassName());

        AiChatFragment screen = Robolectric.buildActivity(AiChatFragment.class, started).setup().get();
        RecyclerView list = screen.findViewById(R.id.listView);
        for (int i = 0; i < 600 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());
    }
}
