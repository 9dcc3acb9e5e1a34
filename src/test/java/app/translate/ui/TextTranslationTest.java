package app.translate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.LanguageHistory;
import app.core.SubscribeManager;
import app.databinding.TranslateBinding2;
import app.language.LanguageSelectDialog;
import app.main.MainActivity;
import com.rentetix.translator.R;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import pay.subscribe.SecureActivity;

/** The home page's text translator, from the launcher, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslationTest {

    private MainActivity main;
    private HomeTextTranslationFragment home;
    private TranslateBinding2 binding;

    /** A non-member who has agreed to the terms and not yet used a free translation opens the app. */
    @Before
    public void openHome() {
        server.StandInServer.start();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("privacy_agreement", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        // The count is kept in memory once read: read it again from this run's fresh storage.
        LanguageHistory.getInstance().setFreeUsedCount(-1);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        settle();
        home = (HomeTextTranslationFragment) main.getSupportFragmentManager().findFragmentByTag("f0");
        binding = home.getBinding();
    }

    /** Lets the main looper and the app's background work (requests to the stand-in) run. */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Opens a language picker, searches for the language and taps its row; returns the picker's title. */
    private String pick(View button, String name) {
        LanguageSelectDialog dialog = sheet(button);
        String title = dialog.getBinding().titleView.getText().toString();
        dialog.getBinding().searchInput.setText(name);
        settle();
        RecyclerView list = dialog.getBinding().languageList;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.languageName);
            if (row != null && name.contentEquals(row.getText())) list.getChildAt(i).performClick();
        }
        settle();
        return title;
    }

    /** Taps a language button; answers the picker it opens, or null. */
    private LanguageSelectDialog sheet(View button) {
        button.performClick();
        settle();
        LanguageSelectDialog dialog = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof LanguageSelectDialog && f.isAdded()) dialog = (LanguageSelectDialog) f;
        }
        return dialog;
    }

    private void translate(String text) {
        binding.inputEditText.setText(text);
        settle();
        binding.submitButton.performClick();
        // The answer comes from the stand-in on another thread: a busy machine may take a while.
        for (int i = 0; i < 10 && !binding.resultText.getText().toString().endsWith("] " + text); i++) settle();
    }

    @Test
    public void typedTextTranslatesThenCopiesSwapsAndClears() {
        // The picker opens again after it was closed.
        sheet(binding.eventButton).getBinding().closeButton.performClick();
        settle();
        assertEquals("Source language", pick(binding.eventButton, "English"));
        assertEquals("Select language", pick(binding.otherEventButton, "German"));
        assertEquals("English", binding.eventButton.getText().toString());
        assertEquals("German", binding.otherEventButton.getText().toString());

        binding.clearArea.performClick();
        translate("Good morning");
        assertEquals("[de] Good morning", binding.resultText.getText().toString());
        assertEquals(View.VISIBLE, binding.resultText.getVisibility());

        binding.copyIcon.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[de] Good morning", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        binding.actionThreeIcon.performClick();
        settle();
        assertEquals("German", binding.eventButton.getText().toString());
        assertEquals("English", binding.otherEventButton.getText().toString());

        // Done after the swap closes the input; the next result has its controls again.
        binding.actionFourIcon.performClick();
        settle();
        assertFalse(binding.resultText.isShown());
        binding.clearArea.performClick();
        translate("Gute Nacht");
        for (View control : new View[] {binding.bottomLottie, binding.copyIcon, binding.actionOneIcon, binding.actionThreeIcon, binding.actionFourIcon}) {
            assertTrue(control.isShown());
        }
        // The input card's Clear and Done words go with their icons.
        for (String word : new String[] {"Clear", "Done"}) {
            ArrayList<View> shown = new ArrayList<>();
            binding.inputPanel.findViewsWithText(shown, word, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(word, 0, shown.size());
        }
        binding.copyIcon.performClick();
        assertEquals("[en] Gute Nacht", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Read aloud asks a signed-out person to sign in.
        binding.bottomLottie.performClick();
        settle();
        assertNotNull(shadowOf(main).getNextStartedActivity());

        binding.inputEditText.requestFocus();
        settle();
        binding.inputSubmitButton.performClick();
        settle();
        assertEquals("", binding.inputEditText.getText().toString());
    }

    @Test
    public void backClearsTheResultThenLeavesTheApp() {
        binding.clearArea.performClick();
        translate("one");
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertFalse(binding.resultText.isShown());
        assertTrue(binding.historyList.isShown());
        // With no result showing, back warns, and a second back within 2 s leaves.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.exiting_program), ShadowToast.getTextOfLatestToast());
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /** Back while typing clears the input, and the screen-translation entry it hid comes back. */
    @Test
    public void backFromTypingBringsBackTheScreenEntry() {
        assertTrue(binding.openScreenArea.isShown());
        binding.inputEditText.requestFocus();
        binding.inputEditText.setText("hello");
        settle();
        assertFalse(binding.openScreenArea.isShown());
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals("", binding.inputEditText.getText().toString());
        assertTrue(binding.openScreenArea.isShown());
    }

    /** A phone set to a language the list lacks translates into English. */
    @Test
    @Config(qualifiers = "kl")
    public void aPhoneInAnUnlistedLanguageTranslatesIntoEnglish() {
        binding.clearArea.performClick();
        translate("Good morning");
        assertEquals("[en] Good morning", binding.resultText.getText().toString());
    }

    @Test
    public void emptyInputIsNotTranslated() {
        // Without a web address in the input, the web page button stays hidden.
        assertEquals(View.GONE, binding.translateButton.getVisibility());
        Toast before = ShadowToast.getLatestToast();
        binding.clearArea.performClick();
        translate("");
        assertEquals(View.GONE, binding.submitButton.getVisibility());
        assertEquals("", binding.resultText.getText().toString());
        assertSame(before, ShadowToast.getLatestToast());
        assertEquals(3, LanguageHistory.getInstance().getRemainingFreeUsages());
    }

    @Test
    public void fourthTranslationOfANonMemberOpensThePayPage() {
        binding.clearArea.performClick();
        for (String text : new String[] {"one", "two", "three"}) {
            translate(text);
            assertEquals("[en] " + text, binding.resultText.getText().toString());
        }
        assertNull(shadowOf(main).getNextStartedActivity());

        translate("four");
        assertEquals("[en] three", binding.resultText.getText().toString());
        assertEquals(SecureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SubscribeManager.INSTANCE.isVipUser());
        // Back on the page, Submit again opens the pay page again.
        binding.submitButton.performClick();
        settle();
        assertEquals(SecureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
