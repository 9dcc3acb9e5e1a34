package app.translate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.databinding.TranslateBinding2;
import app.language.LanguageSelectDialog;
import com.rentetix.translator.domain.model.Language;
import app.Phone;
import app.main.MainActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home page's text translator, as the launcher opens it; no server is reachable here. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslationTest {

    private static HomeTextTranslationFragment openHome() {
        Phone.agreedEarlier();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return (HomeTextTranslationFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** Lets the main looper and the app's background work (requests that fail) run. */
    private static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Test
    public void typedTextTranslatesToTheServerErrorFromAutoDetect() {
        HomeTextTranslationFragment home = openHome();
        TranslateBinding2 binding = home.getBinding();
        assertEquals("Auto detect", binding.eventButton.getText().toString());
        assertEquals("English", binding.otherEventButton.getText().toString());

        binding.inputEditText.setText("Guten Morgen");
        settle();
        assertEquals(View.VISIBLE, binding.submitButton.getVisibility());
        binding.submitButton.performClick();
        settle();

        assertEquals("Translation failed", ShadowToast.getTextOfLatestToast());
        assertEquals("Guten Morgen", binding.inputEditText.getText().toString());
    }

    @Test
    public void pickInLanguageDialogChangesTheShownTargetLanguage() {
        // The language list as an earlier run cached it from the server.
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("zyfyt_app_config_sp", Context.MODE_PRIVATE).edit()
                .putString("key_app_current_version_tag", "10001_1.0.1").commit();
        app.getSharedPreferences("zyfyt_all_language_sp", Context.MODE_PRIVATE).edit()
                .putString("all_language_list",
                        "[{\"language\":\"en\",\"name\":\"English\",\"firstPinYin\":\"E\",\"firstEn\":\"E\",\"fullPinYin\":\"english\",\"icon\":\"\"},"
                                + "{\"language\":\"de\",\"name\":\"German\",\"firstPinYin\":\"G\",\"firstEn\":\"G\",\"fullPinYin\":\"german\",\"icon\":\"\"}]").commit();
        HomeTextTranslationFragment home = openHome();
        TranslateBinding2 binding = home.getBinding();
        assertEquals("English", binding.otherEventButton.getText().toString());

        binding.otherEventButton.performClick();
        settle();
        LanguageSelectDialog dialog = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof LanguageSelectDialog) dialog = (LanguageSelectDialog) f;
        }
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(2, dialog.getLanguageAdapter().getItemCount());
        // Rows get no height under the test's bottom sheet, so the pick goes to the listener the
        // home page gave the dialog, as a row click does.
        dialog.getListener().onLanguageSelected(new Language("de", "German", "G", "", "", "", 0), false);
        dialog.dismiss();
        settle();

        assertEquals("German", binding.otherEventButton.getText().toString());
        assertEquals("de", home.getViewModel().getTargetLanguageCode());
    }
}
