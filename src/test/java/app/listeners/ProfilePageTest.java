package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.binding3.PageState;
import app.Phone;
import app.main.MainActivity;
import app.prefs2.TranslatorAudioSettingPrefs;
import app.profile.HomeScreen;
import app.profile.SettingsScreen;
import app.profile.WebPageScreen;
import com.rentetix.translator.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile tab: without a server it shows a signed-out non-member, and its rows open the about page (and from it the experience-plan setting) and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePageTest {

    @Test
    public void profileTabShowsNonMemberAndOpensAboutAndPrivacyPages() throws InterruptedException {
        Phone.agreedEarlier();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().chatButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getBinding().mineIcon.isSelected());
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());

        ProfileFragment profile = (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        PageState page = profile.getBinding();
        String notMember = main.getString(R.string.str_join_member_now);
        for (int i = 0; i < 100 && !notMember.contentEquals(page.descriptionText.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(notMember, page.descriptionText.getText().toString());
        assertEquals(main.getString(R.string.str_login_to_use_more_features), page.dateText.getText().toString());

        page.firstRow.performClick();
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), about.getComponent().getClassName());
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, about).setup().get();
        assertEquals("1.0.1", home.getBinding().versionText.getText().toString());

        home.getBinding().item5.performClick();
        Intent plan = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsScreen.class.getName(), plan.getComponent().getClassName());
        SettingsScreen settings = Robolectric.buildActivity(SettingsScreen.class, plan).setup().get();
        settings.getBinding().switchView.performClick();
        assertTrue(settings.getBinding().switchView.isSelected());
        assertTrue(TranslatorAudioSettingPrefs.getInstance().getBoolean("key_experience_plan", false));

        page.itemLayout5.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebPageScreen.class.getName(), web.getComponent().getClassName());
        assertEquals(main.getString(R.string.privacy_protocol_url), web.getStringExtra("url"));
    }
}
