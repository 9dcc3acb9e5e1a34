/*
 * Drives the home screen's text input through to WebTranslateActivity under Robolectric, with
 * StandInServer answering the app's requests. Each test starts the server, marks the agreement as
 * given and resets the free-use count before launching. The @After method stops the server and
 * resets the count again, so LanguageHistory's process-wide state does not carry into the next
 * test. The first test feeds the page client's callbacks by hand, reads the script bridge's
 * params, spends one free use and reloads the page in German. The second spends every free use and
 * checks that both translate buttons then start SecureActivity instead.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.Phone;
import app.core.LanguageHistory;
import app.databinding.TranslateBinding2;
import app.language.SimLangChoiceDialog;
import app.prefs2.PreferenceStore;
import app.translate.ui.HomeTextTranslationFragment;
import com.rentetix.translator.R;
import com.rentetix.translator.domain.model.WebpageCreator;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import pay.subscribe.SecureActivity;
import server.StandInServer;

/** Web-page translation from the home input, against the stand-in back end (its open id, its languages). */
@RunWith(RobolectricTestRunner.class)
public class WebTranslateTest {

    @After
    public void stopServer() {
        StandInServer.stop();
        LanguageHistory.getInstance().setFreeUsedCount(-1);
    }

    @Test
    public void addressInTheInputOpensThePageThatIsTranslatedAndReloadedInThePickedLanguage() throws Exception {
        StandInServer.start();
        Phone.agreedEarlier();
        // After this reset the first test expects three remaining free uses, so the call works as
        // the starting point for every count below.
        LanguageHistory.getInstance().setFreeUsedCount(-1);
        Activity main = Phone.launch();
        // The home page is looked up by its fragment tag f0; the cast fails if that tag holds
        // another fragment.
        HomeTextTranslationFragment home = (HomeTextTranslationFragment)
                ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f0");
        TranslateBinding2 input = home.getBinding();
        // Clearing first means the input holds only the typed text, whatever the launch left
        // there.
        input.clearArea.performClick();
        // The address is a bare host among other words; the loaded URL below shows it is picked
        // out of the sentence and given https.
        input.inputEditText.setText("see example.com");
        Phone.settle();
        // The translate button is visible only once the input has text and the main looper has run
        // the pending updates.
        assertEquals(View.VISIBLE, input.translateButton.getVisibility());
        input.translateButton.performClick();

        // The click starts WebTranslateActivity; the cast fails if another activity was started.
        WebTranslateActivity page = (WebTranslateActivity) Phone.follow(main);
        WebView web = page.getWebView();
        ShadowWebView browser = shadowOf(web);
        assertEquals("https://example.com", browser.getLastLoadedUrl());
        // No script runs before the page reports that it has finished loading.
        assertNull(browser.getLastEvaluatedJavascript());
        // The page loads: the browser calls the page's client (Robolectric's WebView loads nothing).
        browser.getWebViewClient().onPageStarted(web, "https://example.com", null);
        browser.getWebViewClient().onPageFinished(web, "https://example.com");
        // onPageFinished is what injects the translating script, which is recognised by its file
        // name in the evaluated code.
        assertTrue(browser.getLastEvaluatedJavascript().contains("do_fan_yi.js"));
        assertEquals("https://example.com", page.getBinding().inputView.getText().toString());

        // The translating script reads the target and the visitor's open id from the stand-in.
        WebpageCreator bridge = (WebpageCreator) browser.getJavascriptInterface("jsCreator");
        JSONObject params = new JSONObject(bridge.getParams());
        assertEquals("en", params.getString("langTo"));
        String openId = PreferenceStore.INSTANCE.getString("key_device_open_id", "");
        // The open id kept in preferences after launch is 32 characters long, and the bridge
        // passes that same value to the script.
        assertEquals(32, openId.length());
        assertEquals(openId, params.getString("openId"));
        Phone.show(page, "web-1-page");

        // Its first translation on the page counts one free use.
        assertEquals(3, LanguageHistory.getInstance().getRemainingFreeUsages());
        bridge.onFirstTransSuc();
        Phone.settle();
        assertEquals(2, LanguageHistory.getInstance().getRemainingFreeUsages());
        assertEquals("2", ShadowToast.getTextOfLatestToast().replaceAll("\\D", ""));

        // Later loads run their callbacks; a language pick reloads the page with the new target.
        browser.performSuccessfulPageLoadClientCallbacks();
        page.getBinding().clearButton.performClick();
        page.getBinding().openLanguageView.performClick();
        Phone.settle();
        SimLangChoiceDialog sheet = (SimLangChoiceDialog) page.getSupportFragmentManager().findFragmentByTag("O0O0000");
        Phone.show(sheet.getDialog().getWindow().getDecorView(), "languages", "web-2-languages");
        RecyclerView list = sheet.getDialog().findViewById(R.id.languageList);
        // Only part of the language list is laid out at once, so it scrolls 96 px a step until a
        // German row exists, for at most 200 steps; if none appears the click below throws on
        // null.
        for (int i = 0; i < 200 && row(list, "German") == null; i++) {
            list.scrollBy(0, 96);
            Phone.settle();
        }
        row(list, "German").performClick();
        Phone.settle();
        // The pick keeps the address, changes only langTo to de, and the reload does not count
        // another free use.
        assertEquals("https://example.com", page.getBinding().inputView.getText().toString());
        assertEquals("de", new JSONObject(bridge.getParams()).getString("langTo"));
        assertEquals(2, LanguageHistory.getInstance().getRemainingFreeUsages());
        Phone.show(page, "web-3-reloaded");
        assertFalse(page.isFinishing());
    }

    @Test
    public void anAddressKeepsItsSchemeAndWithTheFreeUsesSpentThePayPageOpensInstead() throws Exception {
        StandInServer.start();
        Phone.agreedEarlier();
        LanguageHistory.getInstance().setFreeUsedCount(-1);
        Activity main = Phone.launch();
        TranslateBinding2 input = ((HomeTextTranslationFragment)
                ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f0")).getBinding();
        input.clearArea.performClick();
        input.inputEditText.setText("read http://example.org/news today");
        Phone.settle();
        input.translateButton.performClick();
        WebTranslateActivity page = (WebTranslateActivity) Phone.follow(main);
        ShadowWebView browser = shadowOf(page.getWebView());
        // The address is picked out of the sentence and keeps its http scheme and its path.
        assertEquals("http://example.org/news", browser.getLastLoadedUrl());

        // Three pages translated spend the free uses: the next page shows untranslated.
        WebpageCreator bridge = (WebpageCreator) browser.getJavascriptInterface("jsCreator");
        // Three successes after the reset spend all three free uses.
        for (int i = 0; i < 3; i++) bridge.onFirstTransSuc();
        browser.getWebViewClient().onPageFinished(page.getWebView(), "http://example.org/news");
        // With no uses left, a finished load injects no script, so the page stays untranslated.
        assertNull(browser.getLastEvaluatedJavascript());
        // Both the page's own translate button and the home button now start SecureActivity
        // instead of translating.
        page.getBinding().translateButton.performClick();
        assertEquals(SecureActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        input.translateButton.performClick();
        assertEquals(SecureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the laid-out row whose languageName text equals name, or null; rows scrolled off
     * screen are not children of the list, so the caller scrolls until one appears.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.languageName);
            if (shown != null && name.contentEquals(shown.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
