package app.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.core.HistoryDaoHolder;
import app.Phone;
import app.main.MainActivity;
import app.translate.ui.HomeTextTranslationFragment;
import app.ui.texttrans.TextTransHistoryFragment;
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Text history: the home's history tab lists a stored translation; its row opens the detail with both texts. */
@RunWith(RobolectricTestRunner.class)
public class TextHistoryScreenTest {

    @Test
    public void historyTabListsARecordAndItsRowShowsBothTexts() throws Exception {
        Phone.agreedEarlier();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HistoryDaoHolder.INSTANCE.historyDao().clear();
        HistoryDaoHolder.INSTANCE.historyDao().insert(new TextTransHistoryBean("en", "zh-CHS", "good morning", "早上好"));
        HomeTextTranslationFragment home =
                (HomeTextTranslationFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        home.getBinding().activityTab.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryFragment.class.getName(), started.getComponent().getClassName());

        HistoryFragment history = Robolectric.buildActivity(HistoryFragment.class, started).setup().get();
        RecyclerView list = history.getBinding().recyclerView;
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        started = shadowOf(history).getNextStartedActivity();
        assertEquals(TextTransHistoryFragment.class.getName(), started.getComponent().getClassName());

        TextTransHistoryFragment detail = Robolectric.buildActivity(TextTransHistoryFragment.class, started).setup().get();
        assertEquals("good morning", detail.getBinding().srcText.getText().toString());
        assertEquals("早上好", detail.getBinding().dstText.getText().toString());
    }
}
