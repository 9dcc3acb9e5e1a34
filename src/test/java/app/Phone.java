/*
 * Every helper that changes what is on screen leaves the main looper idle before returning. launch
 * and follow both go through open, which builds the activity and settles, and back settles both
 * before and after handing over a result. start strings them together for the agreement flow: the
 * check box is ticked before the agree button is pressed, the order a person takes. show then
 * reads the window as it stands at that moment.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.privacy.PrivacyAgreementActivity;
import com.rentetix.translator.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

/**
 * Plays the phone: starts the stand-in back end and the manifest's launcher activity as a tap on
 * the app's icon does, lets it settle, prints the texts shown and writes a PNG of each screen under
 * target/screens (on arm64 too: robolectric.properties draws natively). Not a test
 * (surefire's default names leave it out); run it with
 * {@code mvn -B test -Dtest=Phone -Dsurefire.failIfNoSpecifiedTests=false}.
 * Its helpers are for tries of the other jobs: {@link #launch}, {@link #settle}, {@link #follow},
 * {@link #back} and {@link #show}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
public class Phone {

    /** A first start: the agreement, then, once the person agrees, the home page. */
    @Test
    public void start() throws IOException {
        StandInServer.start();
        Activity main = launch();
        Activity agreement = follow(main);
        show(agreement, "start-1-agreement");
        agreement.findViewById(R.id.privacy_agree_check).performClick();
        agreement.findViewById(R.id.privacy_agree_button).performClick();
        back(agreement, main);
        show(main, "start-2-home");
    }

    /** Starts the manifest's launcher activity and lets it settle (a try that needs the back end starts StandInServer first). */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(launch);
    }

    /** As a person who agreed to the privacy terms on an earlier start: the start goes straight home. */
    public static void agreedEarlier() {
        // commit writes at once rather than later, so the flag is stored before this returns.
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy_agreement", Context.MODE_PRIVATE)
                .edit().putBoolean("agreed", true).commit();
    }

    /** Creates, starts and resumes the activity the intent names, and lets it settle. */
    public static Activity open(Intent intent) {
        try {
            // The intent must name its component; setup then takes the named class through create,
            // start and resume.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            // Wrapped so that callers need not declare the checked exception.
            throw new IllegalStateException(e);
        }
    }

    /** Opens the activity that {@code from} started last (for a result or not), or null if it started none. */
    public static Activity follow(Activity from) {
        ShadowActivity shadow = shadowOf(from);
        // An activity started for a result is looked up first, then a plain start.
        ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
        Intent next = forResult != null ? forResult.intent : shadow.peekNextStartedActivity();
        if (next == null) return null;
        // Taking the intent off the started list keeps a later follow from opening it again.
        shadow.getNextStartedActivity();
        return open(next);
    }

    /** Once {@code top} has finished, hands its result to {@code under}, which it was started from, and lets it settle. */
    public static void back(Activity top, Activity under) {
        settle();
        ShadowActivity shadow = shadowOf(top);
        // top's own intent is passed as the request, so under must have started top for a result
        // with that intent; settling first lets top finish and set its result.
        shadowOf(under).receiveResult(top.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        settle();
    }

    /** Lets the main looper run, and the app's background work (requests, database loads) with it. */
    public static void settle() {
        // Twenty rounds of 200 ms give the main looper about 4 s of clock time, while the 25 ms
        // real sleeps, about 0.5 s in all, let other threads finish and post back.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Prints the texts the activity shows and writes its screen to target/screens/NAME.png. */
    public static void show(Activity activity, String name) throws IOException {
        show(activity.getWindow().getDecorView(), activity.getClass().getName(), name);
    }

    /** Prints the texts a window's root view shows, then any shown control of 0 pixels, and writes it to target/screens/NAME.png. */
    public static void show(View root, String title, String name) throws IOException {
        System.out.println("=== " + name + ": " + title);
        texts(root);
        // toastsShown counts toasts across calls, so the latest toast is printed only when a new
        // one has appeared since the last show.
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("  last toast: " + ShadowToast.getTextOfLatestToast());
        }
        // The root must already be laid out, since a bitmap of width or height 0 can't be created.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("--- " + file);
    }

    private static int toastsShown;

    private static void texts(View view) {
        // A hidden view is skipped along with all its children.
        if (!view.isShown()) return;
        String id = view.getId() == View.NO_ID || view.getId() < 0x7f000000 ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
        // A clickable view with no width or height is reported and still walked, skipping the
        // on-screen check; any other view outside the visible area ends the walk there.
        if (view.hasOnClickListeners() && (view.getWidth() == 0 || view.getHeight() == 0)) {
            System.out.println("  0-pixel control " + id);
        } else if (!view.getGlobalVisibleRect(new Rect())) {
            return; // off the screen, as a pager's other page
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint instead.
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) System.out.println("  " + id + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked depth-first in index order.
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i));
        }
    }
}
