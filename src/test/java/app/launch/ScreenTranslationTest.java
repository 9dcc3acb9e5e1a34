/*
 * Plays through screen translation with Robolectric controllers taking the system's part:
 * activities are built from intents the app started, the accessibility service is created and its
 * connect callback invoked, and the floating ball service is built from the intent the page sent.
 * connectServiceOverText gives the service one window whose single node holds text, and
 * dragOntoText drops the ball inside that node's bounds so the intent dialog shows the
 * translation. The @After method destroys the service and resets the free-use count shared with
 * other tests.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import accessibility.BaseAccessibilityService;
import android.accessibilityservice.AccessibilityService;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import android.widget.TextView;
import app.core.LanguageHistory;
import app.main.MainActivity;
import app.task2.FloatBallView;
import app.task2.FloatController;
import com.rentetix.translator.R;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import server.StandInServer;

/**
 * Screen translation: the home page opens the page, which asks for the overlay permission and the
 * accessibility service, then starts the floating ball; dropped on text, the ball shows the stand-in's
 * translation. Robolectric plays the system: it connects the service, runs the started ball service
 * and lays another app's window of text under the ball.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTranslationTest {

    private ServiceController<BaseAccessibilityService> accessibility;

    @After
    public void disconnect() {
        if (accessibility != null) accessibility.destroy();
        // Resets the count shared through LanguageHistory so the next test starts from the same
        // value.
        LanguageHistory.getInstance().setFreeUsedCount(-1);
    }

    private static void settle() {
        // Thirty rounds of 200 ms looper time and 50 ms real sleep: 6 s of main-thread time, while
        // the real sleep gives work on other threads, such as server replies, time to finish.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early without failing; the assertions after it
                // decide.
                return;
            }
        }
    }

    /** The person turned the service on in the settings: the system connects it; "Good morning" is on screen. */
    private void connectServiceOverText() throws Exception {
        accessibility = Robolectric.buildService(BaseAccessibilityService.class).create();
        // onServiceConnected is protected on AccessibilityService, so reflection is used to call
        // it as the system would after binding.
        Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(accessibility.get());
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo text = AccessibilityNodeInfo.obtain();
        text.setText("Good morning");
        // The bounds from (20, 180) to (300, 230) contain the drop point (150, 200) used by
        // dragOntoText.
        text.setBoundsInScreen(new Rect(20, 180, 300, 230));
        shadowOf(root).addChild(text);
        AccessibilityWindowInfo window = AccessibilityWindowInfo.obtain();
        shadowOf(window).setRoot(root);
        // Any window query from the service now returns this one node tree.
        shadowOf(accessibility.get()).setWindows(Collections.singletonList(window));
    }

    /** Drags the ball from its place at the top left onto (150, 200) and holds it there before letting go. */
    private static TextView dragOntoText(FloatController controller) throws Exception {
        FloatBallView ball = controller.getFloatButton();
        long t = SystemClock.uptimeMillis();
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 24, 24, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, 200, 0));
        // The real sleep and looper idle hold the ball still for about 300 ms before release.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ball.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 150, 200, 0));
        settle();
        // The dialog must be attached before its word view is read.
        assertTrue(controller.getIntentDialog().isAttachedToWindow());
        return controller.getIntentDialog().findViewById(R.id.it_nav_bar_word);
    }

    @Test
    public void ballDroppedOnTextShowsTheTranslationAndItsMenuClosesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Marks the privacy terms as agreed so MainActivity opens the home page without asking.
        app.getSharedPreferences("privacy_agreement", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        StandInServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The home page is found by tag f0 and its screen area opens ScreenTranslationActivity.
        main.getSupportFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.openScreenArea).performClick();
        ScreenTranslationActivity page =
                Robolectric.buildActivity(ScreenTranslationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();

        // With overlays already allowed, the dialog's go-open button leads to the accessibility
        // settings instead of the overlay permission.
        ShadowSettings.setCanDrawOverlays(true);
        page.getBinding().micButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGoOpen).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
        connectServiceOverText();
        settle();
        // Connecting the service makes the page start FloatController; that intent is captured
        // here and replayed below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FloatController.class.getName(), started.getComponent().getClassName());
        assertEquals(app.getString(R.string.cannil_text_language_english), page.getBinding().statusText.getText().toString());

        ServiceController<FloatController> ball = Robolectric.buildService(FloatController.class, started).create();
        settle();
        assertEquals("[en] Good morning", dragOntoText(ball.get()).getText().toString());

        // Tapping the ball opens its menu; menu_camera makes the service stop itself.
        ball.get().getFloatButton().performClick();
        settle();
        ball.get().getMenuView().findViewById(R.id.menu_camera).performClick();
        settle();
        assertTrue(shadowOf(ball.get()).isStoppedBySelf());
        // destroy runs the teardown that the stop leads to, after which the ball must be off the
        // window.
        ball.destroy();
        settle();
        assertFalse(ball.get().getFloatButton().isAttachedToWindow());
        // The page's status text changes once the ball service is gone.
        assertEquals(app.getString(R.string.common_text_already_translated_to), page.getBinding().statusText.getText().toString());
    }

    @Test
    public void withoutPermissionsTheDialogAsksForThemAndNoBallStarts() {
        ScreenTranslationActivity page = Robolectric.buildActivity(ScreenTranslationActivity.class).setup().get();
        page.getBinding().micButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // llOpenFloat being selected marks the overlay step as the one still to do.
        assertTrue(dialog.findViewById(R.id.llOpenFloat).isSelected());

        dialog.findViewById(R.id.tvGoOpen).performClick();
        // The overlay permission is asked with startActivityForResult, so the page gets the answer
        // back; until then no ball service starts.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(page).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertFalse(page.isListening());
    }

    @Test
    public void beforeAnyLanguageIsSavedTheBallTranslatesFromAutoDetect() throws Exception {
        StandInServer.start();
        connectServiceOverText();
        // Started as the option page's button starts it, with no screen-translation language saved.
        ServiceController<FloatController> ball = Robolectric.buildService(FloatController.class).create();
        settle();
        assertEquals("[en] Good morning", dragOntoText(ball.get()).getText().toString());
        assertEquals("-1", ball.get().getIntentDialog().getSourceLang());
        ball.destroy();
    }
}
