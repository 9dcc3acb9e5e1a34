package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import app.Phone;
import app.prefs2.PreferenceStore;
import app.privacy.PrivacyAgreementActivity;
import com.rentetix.translator.R;
import org.robolectric.RuntimeEnvironment;
import app.TranslatorApp;
import app.translate.ui.HomeTextTranslationFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StandInServer;

/** The start: the launcher opens the main screen on the text translator, under the app's Application; the first start asks for the privacy agreement first. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void stopTheStandIn() {
        StandInServer.stop();
    }

    @Test
    public void launcherOpensTheTextTranslator() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TranslatorApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Phone.agreedEarlier();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was queued to start, so no agreement screen opened in front of the main screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, main.getBinding().viewPager.getAdapter().getItemCount());
        // The pager tags its pages by position, so f0 is the first of its two pages.
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(shown instanceof HomeTextTranslationFragment);
        assertTrue(main.getBinding().homeIcon.isSelected());
    }

    @Test
    public void firstStartShowsTheAgreementWhereLeavingClosesAndAgreeingGoesHome() {
        StandInServer.start();
        MainActivity first = (MainActivity) Phone.launch();
        Activity agreement = Phone.follow(first);
        assertTrue(agreement instanceof PrivacyAgreementActivity);
        agreement.findViewById(R.id.privacy_exit_button).performClick();
        // Phone.back returns from the agreement to the main screen; after the exit button, the
        // main screen is finishing.
        Phone.back(agreement, first);
        assertTrue(first.isFinishing());

        MainActivity second = (MainActivity) Phone.launch();
        agreement = Phone.follow(second);
        agreement.findViewById(R.id.privacy_agree_check).performClick();
        agreement.findViewById(R.id.privacy_agree_button).performClick();
        Phone.back(agreement, second);
        assertFalse(second.isFinishing());
        assertTrue(PrivacyAgreementActivity.isAgreed(second));
        Phone.settle();
        // The device open id is read only after Phone.settle has let the work that follows
        // agreement run; an empty string here means none was stored.
        assertFalse(PreferenceStore.INSTANCE.getString("key_device_open_id", "").isEmpty());
    }
}
