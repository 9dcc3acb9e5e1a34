package pay.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.core.SubscribeManager;
import app.listeners.ProfileFragment;
import app.Phone;
import app.main.MainActivity;
import com.rentetix.translator.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The member card of the profile tab opens the pay page; without a server no product loads, the page can be left, and the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipPayPageTest {

    @Test
    public void memberCardOpensPayPageThatFailsWithoutServer() throws InterruptedException {
        Phone.agreedEarlier();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().chatButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("f1");

        profile.getBinding().topLayout.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SecureActivity.class.getName(), open.getComponent().getClassName());

        SecureActivity pay = Robolectric.buildActivity(SecureActivity.class, open).setup().get();
        View back = pay.findViewById(R.id.sub_back);
        for (int i = 0; i < 100 && back.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.sub_back_countDown).getVisibility());
        RecyclerView products = pay.findViewById(R.id.sub_recyclerView);
        assertEquals(null, products.getAdapter());

        pay.findViewById(R.id.sub_bt_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SubscribeManager.INSTANCE.isVipUser());
    }
}
