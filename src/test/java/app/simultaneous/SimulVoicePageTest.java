package app.simultaneous;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.Phone;
import app.main.MainActivity;
import com.rentetix.translator.R;
import app.core.LanguageHistory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pay.subscribe.SecureActivity;

/** Simultaneous interpretation: the home page's tab opens the page, which shows the interpreter; once the free uses are spent, starting opens the subscription page (not VIP) and the screen stays idle. */
@RunWith(RobolectricTestRunner.class)
public class SimulVoicePageTest {

    @After
    public void forgetTheFreeUses() {
        LanguageHistory.getInstance().setFreeUsedCount(-1);
    }

    @Test
    public void homeTabOpensTheInterpreterAndStartingWithoutQuotaOpensSubscription() {
        Phone.agreedEarlier();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("f0");
        home.getView().findViewById(R.id.simultaneousTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SimulVoicePage.class.getName(), opened.getComponent().getClassName());

        SimulVoicePage page = Robolectric.buildActivity(SimulVoicePage.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment interpreter = page.getSupportFragmentManager().findFragmentById(R.id.simultaneousFragmentContainer);
        assertTrue(interpreter instanceof SimulVoiceFragment);

        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int i = 0; i < 3; i++) LanguageHistory.getInstance().incrementFreeUsage();
        View root = interpreter.getView();
        root.findViewById(R.id.translateButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SecureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.VISIBLE, root.findViewById(R.id.idleGroup).getVisibility());
    }
}
