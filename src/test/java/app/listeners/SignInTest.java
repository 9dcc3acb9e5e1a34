package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.binding3.PageState;
import app.main.MainActivity;
import app.profile.IntroScreen;
import com.callaren.phonelogin.page.PlNoteLoginActivity;
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag;
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag;
import com.rentetix.translator.R;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;
import server.UserBackEnd;

/**
 * Sign-in from the profile's account row: one-key login is not available here, so the SMS page
 * opens; the stand-in sends a code, the code signs in and the profile shows the account; signing
 * out returns it to signed-out. A wrong code and an empty number are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Kept between steps so the main screen can be paused and stopped while a child activity is in
     * front, then restarted and resumed when that activity finishes, as a back stack would do.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    /**
     * Binding of the profile fragment, read once in openSmsPage and read again after each restart
     * of the main screen.
     */
    private PageState profile;

    /**
     * Polls up to 200 times and sleeps 50 ms of real time before each main-looper drain, so
     * background threads get about 10 s in all; the final assert fails the test if the condition
     * never held.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The visible page of the SMS flow is the navigation host's primary fragment, so callers cast
     * it to the phone-input or code-input page depending on where the flow has got to.
     */
    private static Fragment page(PlNoteLoginActivity sms) {
        NavHostFragment host = (NavHostFragment) sms.getSupportFragmentManager().findFragmentById(R.id.pl_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** From the start, signed out, the profile's account row opens the SMS page. */
    private PlNoteLoginActivity openSmsPage() throws InterruptedException {
        StandInServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // Records the agreement as accepted so the main screen opens directly and does not first
        // send the person to the agreement screen.
        app.getSharedPreferences("privacy_agreement", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        // chatButton switches the pager to its second item; the pager tags its fragments by
        // position, so the profile is found as f1.
        main.getBinding().chatButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        profile = ((ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("f1")).getBinding();
        // Signed out, the profile's name line shows the click-to-login text.
        idleUntil(() -> main.getString(R.string.str_click_to_login).contentEquals(profile.nameText.getText()));

        profile.contentLayout.performClick();
        // The click only records the started intent; the SMS activity is built from that intent
        // below.
        Intent smsIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlNoteLoginActivity.class.getName(), smsIntent.getComponent().getClassName());
        // Pausing and stopping the main screen puts it behind the SMS page, so the later restart
        // and resume make it refresh.
        mainController.pause().stop();
        PlNoteLoginActivity sms = Robolectric.buildActivity(PlNoteLoginActivity.class, smsIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((PlPhoneInputFrag) page(sms)).getBinding().privacyCheckBox.performClick();
        return sms;
    }

    private static PlVerifyInputFrag requestCode(PlNoteLoginActivity sms, String phone) throws InterruptedException {
        PlPhoneInputFrag phonePage = (PlPhoneInputFrag) page(sms);
        phonePage.getBinding().phoneEditText.setText(phone);
        phonePage.getBinding().subtitleText.performClick();
        idleUntil(() -> page(sms) instanceof PlVerifyInputFrag);
        return (PlVerifyInputFrag) page(sms);
    }

    @Test
    public void smsCodeSignsInAndSignOutReturnsToSignedOut() throws InterruptedException {
        PlNoteLoginActivity sms = openSmsPage();
        // requestCode needs the privacy box that openSmsPage ticked before the phone page will ask
        // for a code.
        PlVerifyInputFrag codePage = requestCode(sms, "13812345678");
        codePage.getBinding().codeEditText.setText(UserBackEnd.INSTANCE.getSentCodes().get("13812345678"));
        codePage.getBinding().titleText.performClick();
        // The SMS activity finishing is the sign that the code was accepted.
        idleUntil(sms::isFinishing);
        mainController.restart().resume();
        // The profile masks the middle four digits of the number: 13812345678 shows as
        // 138****5678.
        idleUntil(() -> "138****5678".contentEquals(profile.nameText.getText()));
        assertEquals(main.getString(R.string.NotVip), profile.dateText.getText().toString());

        // itemLayout2 starts the sign-out screen, which then takes two taps, subtitleText and then
        // titleText, before it finishes.
        profile.itemLayout2.performClick();
        Intent outIntent = shadowOf(main).getNextStartedActivity();
        mainController.pause().stop();
        IntroScreen out = Robolectric.buildActivity(IntroScreen.class, outIntent).setup().get();
        out.getBinding().subtitleText.performClick();
        out.getBinding().titleText.performClick();
        idleUntil(out::isFinishing);
        assertEquals(main.getString(R.string.userLogoutSuccess), ShadowToast.getTextOfLatestToast());
        mainController.restart().resume();
        idleUntil(() -> main.getString(R.string.str_click_to_login).contentEquals(profile.nameText.getText()));
        assertEquals(main.getString(R.string.str_login_to_use_more_features), profile.dateText.getText().toString());
    }

    @Test
    public void wrongCodeAndEmptyNumberAreRefused() throws InterruptedException {
        PlNoteLoginActivity sms = openSmsPage();
        ((PlPhoneInputFrag) page(sms)).getBinding().subtitleText.performClick();
        // Requesting a code with no number typed shows the verify-fail toast, and the flow stays
        // on the phone page.
        idleUntil(() -> main.getString(R.string.str_pl_verify_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page(sms) instanceof PlPhoneInputFrag);

        PlVerifyInputFrag codePage = requestCode(sms, "13912345678");
        String code = UserBackEnd.INSTANCE.getSentCodes().get("13912345678");
        // Types a six-digit code other than the one sent: 654321 when the sent code was 123456,
        // otherwise 123456.
        codePage.getBinding().codeEditText.setText(code.equals("123456") ? "654321" : "123456");
        codePage.getBinding().titleText.performClick();
        idleUntil(() -> main.getString(R.string.error2).equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the SMS activity open.
        assertFalse(sms.isFinishing());
    }
}
