package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import app.TranslatorApp;
import app.translate.ui.HomeTextTranslationFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher opens the main screen on the text translator, under the app's Application. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheTextTranslator() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TranslatorApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.getBinding().viewPager.getAdapter().getItemCount());
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue(shown instanceof HomeTextTranslationFragment);
        assertTrue(main.getBinding().homeIcon.isSelected());
    }
}
