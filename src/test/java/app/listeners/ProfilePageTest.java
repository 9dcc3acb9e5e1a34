/*
 * Walks the profile tab of MainActivity with StandInServer answering network calls. openProfile
 * marks the privacy terms agreed, builds MainActivity and switches to the profile page, and is
 * called twice in the main test so a destroyed and rebuilt activity can show what was saved. Pages
 * started by the profile are built from the intents it sent, and waitFor lets replies from other
 * threads arrive before the checks. The @After method stops the server after every test.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import app.binding3.EditorBindings;
import app.binding3.PageState;
import app.dialog.ContactDialog;
import app.main.MainActivity;
import app.prefs2.TranslatorAudioSettingPrefs;
import app.profile.HomeScreen;
import app.profile.PhotoPickerScreen;
import app.profile.SettingsScreen;
import app.profile.WebPageScreen;
import com.rentetix.translator.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.AppBackEnd;
import server.StandInServer;

/**
 * The profile tab, reached from the start by a person who agreed to the privacy terms earlier: its switches and
 * speed slider keep their values when the page starts again, contact shows the stand-in's details and dials, feedback
 * takes a described problem, about, permission settings and privacy open their pages; empty feedback is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePageTest {

    private static ActivityController<MainActivity> openProfile() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("privacy_agreement", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // chatButton is the bottom bar entry that selects the profile page, pager item 1.
        controller.get().getBinding().chatButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ProfileFragment profile(MainActivity main) {
        // The profile page is found by tag f1.
        return (ProfileFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    private static void touch(PageState page, int action, float x) {
        // Sends an event at the given x halfway down the slider; a down and an up at the right end
        // set it to its maximum.
        page.adView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, page.adView.getHeight() / 2f, 0));
    }

    /** Types the text, picks a screenshot in the system picker and gives a phone number. */
    private static EditorBindings fillFeedback(PhotoPickerScreen feedback, String text) {
        EditorBindings form = feedback.getBinding();
        form.inputText.setText(text);
        // cardView5 starts the system image picker with ACTION_PICK.
        form.cardView5.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker's result is delivered with a media content Uri, as if an image had been
        // chosen.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        form.emailText.setText("13800138000");
        // With text, an image and a contact filled in, the button is enabled, even when the text
        // is only spaces.
        assertTrue(form.submitButton.isEnabled());
        return form;
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms real sleep, about 5 s; a timeout returns quietly, so the
        // assertion after the call reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void stopTheStandIn() {
        // Runs after each test so the server does not carry over into the next.
        StandInServer.stop();
    }

    @Test
    public void profileSettingsContactFeedbackAboutAndPrivacy() throws InterruptedException {
        StandInServer.start();
        ActivityController<MainActivity> first = openProfile();
        MainActivity main = first.get();
        assertTrue(main.getBinding().mineIcon.isSelected());
        // Index 1 is the profile page in the pager.
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());
        ProfileFragment profile = profile(main);
        PageState page = profile.getBinding();
        String notMember = main.getString(R.string.str_join_member_now);
        // The text may be set later, so the check waits up to five seconds for it.
        waitFor(() -> notMember.contentEquals(page.descriptionText.getText()));
        assertEquals(notMember, page.descriptionText.getText().toString());
        assertEquals(main.getString(R.string.str_login_to_use_more_features), page.dateText.getText().toString());

        // Read aloud and notifications on, personalised recommendations off, the speed slid to its end (2.0x).
        page.backImage.performClick();
        page.iconImage.performClick();
        page.closeImage.performClick();
        touch(page, MotionEvent.ACTION_DOWN, page.adView.getWidth() - 1);
        touch(page, MotionEvent.ACTION_UP, page.adView.getWidth() - 1);
        // The first activity is torn down fully, so the values below can only come from what was
        // stored.
        first.pause().stop().destroy();
        main = openProfile().get();
        profile = profile(main);
        PageState again = profile.getBinding();
        assertTrue(again.backImage.isSelected());
        assertTrue(again.iconImage.isSelected());
        assertFalse(again.closeImage.isSelected());
        // Progress 15 is the slider's end, where the touches put it.
        assertEquals(15, again.adView.getProgress());

        // Contact: the stand-in's phone and hours; Call opens the dialer on that number.
        ProfileFragment shown = profile;
        // The phone number arrives from the server; the check waits for it before opening the
        // contact row.
        waitFor(() -> shown.getPhone() != null);
        again.thirdRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContactDialog contact = (ContactDialog) ShadowDialog.getLatestDialog();
        // The expected phone and hours are read from AppBackEnd.INSTANCE's contact map.
        String phone = AppBackEnd.INSTANCE.getContact().get("phone");
        assertEquals(phone, contact.getBinding().phoneText.getText().toString());
        assertEquals(AppBackEnd.INSTANCE.getContact().get("remark"), contact.getBinding().onlineTimeText.getText().toString());
        // Non-zero widths show the buttons were laid out, not just present.
        assertTrue(contact.getBinding().callButton.getWidth() > 0 && contact.getBinding().closeButton.getWidth() > 0);
        contact.getBinding().callButton.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number as a tel: Uri.
        assertEquals("tel:" + phone, dial.getDataString());
        contact.getBinding().closeButton.performClick();
        assertFalse(contact.isShowing());

        // Feedback: a described problem, a screenshot and a phone number are taken with thanks.
        again.secondRow.performClick();
        PhotoPickerScreen feedback = Robolectric.buildActivity(PhotoPickerScreen.class, shadowOf(main).getNextStartedActivity()).setup().get();
        EditorBindings form = fillFeedback(feedback, "The camera translation cut off the last line of the menu.");
        // A non-zero height shows the submit button was laid out on screen.
        assertTrue(form.submitButton.getHeight() > 0);
        form.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.stringRes2131820851), ShadowToast.getTextOfLatestToast());
        // A successful submit shows a toast and finishes the page.
        assertTrue(feedback.isFinishing());

        // About us: the version, a web page of the product's site (a setting on this machine), the experience plan.
        again.firstRow.performClick();
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("1.0.1", home.getBinding().versionText.getText().toString());
        home.getBinding().item1.performClick();
        // item1 starts a page with the site address passed in the url extra.
        assertEquals(main.getString(R.string.post_home_h5_1), shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        home.getBinding().item5.performClick();
        Intent plan = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsScreen.class.getName(), plan.getComponent().getClassName());
        SettingsScreen settings = Robolectric.buildActivity(SettingsScreen.class, plan).setup().get();
        settings.getBinding().switchView.performClick();
        assertTrue(settings.getBinding().switchView.isSelected());
        // The switch's state is saved under key_experience_plan in TranslatorAudioSettingPrefs.
        assertTrue(TranslatorAudioSettingPrefs.getInstance().getBoolean("key_experience_plan", false));

        // Permission settings: the app's page in the system settings.
        again.itemLayout3.performClick();
        Intent permissions = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permissions.getAction());
        // The Uri names this app's package, so the settings open on its own page.
        assertEquals("package:" + main.getPackageName(), permissions.getDataString());

        // Privacy policy: the web page loads the policy's address, a setting on this machine.
        again.itemLayout5.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        WebPageScreen privacy = Robolectric.buildActivity(WebPageScreen.class, web).setup().get();
        // The web view's last loaded address is read through its shadow.
        String url = shadowOf(privacy.getWebView()).getLastLoadedUrl();
        assertEquals(main.getString(R.string.privacy_protocol_url), url);
        assertTrue(url.startsWith("http://127.0.0.1:"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        PhotoPickerScreen feedback = Robolectric.buildActivity(PhotoPickerScreen.class).setup().get();
        // With nothing filled in, submit starts disabled.
        assertFalse(feedback.getBinding().submitButton.isEnabled());
        // Text of spaces only, with an image and a number, enables submit, yet the click is
        // refused.
        fillFeedback(feedback, "   ").submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(feedback.getString(R.string.stringRes2131820787), ShadowToast.getTextOfLatestToast());
        // The page stays open so the person can fix the text.
        assertFalse(feedback.isFinishing());
    }
}
