/*
 * Runs the simultaneous-interpretation page through SpeechHost, which feeds the shadow microphone
 * with the bytes given to speak. openPage goes from the home tab to SimulVoicePage and keeps its
 * controller in the page field, so tests can pause and resume it and the After hook can destroy
 * it; pick chooses languages from the sheet. Tests read results both from the views and from the
 * adapter's entities, whose translation the tests expect to be the source text after the target
 * code in brackets, such as [de].
 */
package app.simultaneous;

import static app.voice.SpeechHost.idle;
import static app.voice.SpeechHost.microphone;
import static app.voice.SpeechHost.speak;
import static app.voice.SpeechHost.speech;
import static app.voice.SpeechHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.LanguageHistory;
import app.language.SimLangChoiceDialog;
import app.main.MainActivity;
import app.voice.SpeechHost;
import com.rentetix.translator.R;
import java.nio.ByteBuffer;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import pay.subscribe.SecureActivity;
import server.AsrBackEnd;

/**
 * Simultaneous interpretation from the home page's tab: each sentence spoken while the session runs
 * shows with its translation and becomes a row; pause, stop and the copy of selected rows work; a
 * session that hears nothing stops itself after 6 s, a refused one tells why; with no free uses
 * left, starting opens the subscription page.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulVoicePageTest {

    /**
     * Set by openPage; null when a test fails before the page opened, which the After hook checks.
     */
    private ActivityController<SimulVoicePage> page;

    @Before
    public void aPersonWhoAgreedAndSignedInEarlier() throws Exception {
        SpeechHost.aPersonWhoAgreedAndSignedInEarlier();
    }

    @After
    public void closeThePageAndForgetThePerson() {
        // Destroying the page releases the process-wide recogniser, as leaving it does on a phone.
        if (page != null) page.pause().stop().destroy();
        SpeechHost.forgetThePerson();
    }

    @Test
    public void spokenSentencesBecomeTranslatedRowsAndPauseStopAndCopyWork() throws Exception {
        byte[] first = speech("hello world");
        byte[] second = speech("good morning");
        // The two spoken sentences are joined by 64000 zero bytes, and the test expects them kept
        // as two separate rows.
        speak(ByteBuffer.allocate(first.length + 64000 + second.length).put(first).put(new byte[64000]).put(second).array());
        SimulVoiceFragment interpreter = openPage();
        View root = interpreter.getView();
        pick(interpreter, R.id.sourceLangButton, "English");
        pick(interpreter, R.id.targetLangButton, "German");
        root.findViewById(R.id.translateButton).performClick();
        idle();
        // activeGroup shows while a session is running.
        assertEquals(View.VISIBLE, root.findViewById(R.id.activeGroup).getVisibility());

        RecyclerView rows = root.findViewById(R.id.recyclerView);
        // The first row appears while the second sentence may still be showing in sourceView.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        List<SimulVoiceEntity> kept = interpreter.getAdapter().getEntities();
        assertEquals("[de] " + kept.get(0).getSrcContent(), kept.get(0).getDstContent());
        TextView heard = root.findViewById(R.id.sourceView);
        assertEquals("[de] " + heard.getText(), ((TextView) root.findViewById(R.id.targetView)).getText().toString());

        // Pausing the activity stops the microphone, and resuming sets it recording again.
        page.pause();
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, microphone.getRecordingState());
        page.resume();
        idle();
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, microphone.getRecordingState());

        // The sentence still shown when stop is tapped has to become the second row.
        String last = heard.getText().toString();
        // progressIndicator acts as the stop button.
        root.findViewById(R.id.progressIndicator).performClick();
        idle();
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, microphone.getRecordingState());
        assertEquals(View.VISIBLE, root.findViewById(R.id.idleGroup).getVisibility());
        assertEquals(2, kept.size());
        assertEquals(last, kept.get(1).getSrcContent());
        assertEquals("[de] " + last, kept.get(1).getDstContent());

        // A long press enters selection mode; the click that follows selects row 0, and closeView
        // then copies the selection.
        rows.getChildAt(0).performLongClick();
        idle();
        rows.getChildAt(0).performClick();
        View copy = root.findViewById(R.id.closeView);
        assertTrue(copy.isShown());
        copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) root.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy holds each selected row's source and translation, each followed by a newline.
        assertEquals(kept.get(0).getSrcContent() + "\n" + kept.get(0).getDstContent() + "\n",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sessionThatHearsNothingStopsItselfAfterSixSeconds() {
        // No audio at all, so the session hears nothing.
        speak(new byte[0]);
        View root = openPage().getView();
        root.findViewById(R.id.translateButton).performClick();
        idle();
        long started = SystemClock.uptimeMillis();
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, microphone.getRecordingState());
        waitFor(() -> root.findViewById(R.id.idleGroup).getVisibility() == View.VISIBLE);
        // The self-stop came no sooner than 6000 ms after the session started.
        assertTrue(SystemClock.uptimeMillis() - started >= 6000);
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, microphone.getRecordingState());
        TextView message = root.findViewById(R.id.emptyView);
        assertEquals(View.VISIBLE, message.getVisibility());
        // The empty view then shows the initial hint again.
        assertEquals(root.getContext().getString(R.string.simul_hint_init), message.getText().toString());
    }

    @Test
    public void sessionThatStopsItselfKeepsEachSentenceItHeardAsARow() throws Exception {
        byte[] first = speech("please open the window");
        byte[] second = speech("good morning");
        speak(ByteBuffer.allocate(first.length + 64000 + second.length).put(first).put(new byte[64000]).put(second).array());
        SimulVoiceFragment interpreter = openPage();
        View root = interpreter.getView();
        pick(interpreter, R.id.targetLangButton, "French");
        root.findViewById(R.id.translateButton).performClick();
        idle();
        TextView heard = root.findViewById(R.id.sourceView);
        // A one-element array lets the lambda keep the last text it saw in sourceView.
        String[] last = {""};
        waitFor(() -> {
            // Captured on every poll, since the final row must match what was shown last before
            // the session stopped itself.
            if (heard.length() > 0) last[0] = heard.getText().toString();
            return root.findViewById(R.id.idleGroup).getVisibility() == View.VISIBLE;
        });
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, microphone.getRecordingState());
        List<SimulVoiceEntity> kept = interpreter.getAdapter().getEntities();
        assertEquals(2, kept.size());
        assertEquals(last[0], kept.get(1).getSrcContent());
        for (SimulVoiceEntity row : kept) assertEquals("[fr] " + row.getSrcContent(), row.getDstContent());
    }

    @Test
    public void sessionTheServiceRefusesEndsWithItsMessage() {
        speak(new byte[0]);
        AsrBackEnd.INSTANCE.getAppKeys().remove("local");
        View root = openPage().getView();
        root.findViewById(R.id.translateButton).performClick();
        idle();
        // The refusal's message reaches the person as a toast.
        waitFor(() -> "could not connect to the recognition service".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, root.findViewById(R.id.idleGroup).getVisibility());
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, microphone.getRecordingState());
    }

    @Test
    public void startingWithoutFreeUsesOpensSubscription() {
        View root = openPage().getView();
        // After three counted uses the test expects no free use left.
        for (int i = 0; i < 3; i++) LanguageHistory.getInstance().incrementFreeUsage();
        root.findViewById(R.id.translateButton).performClick();
        idle();
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(SecureActivity.class.getName(), next.getComponent().getClassName());
        // The session doesn't start, and the page stays idle behind the subscription page.
        assertEquals(View.VISIBLE, root.findViewById(R.id.idleGroup).getVisibility());
    }

    /** The home page's simultaneous tab opens the interpreter. */
    private SimulVoiceFragment openPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("f0");
        home.getView().findViewById(R.id.simultaneousTab).performClick();
        idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SimulVoicePage.class.getName(), opened.getComponent().getClassName());
        page = Robolectric.buildActivity(SimulVoicePage.class, opened).setup();
        idle();
        // The interpreter lives in the page's fragment container.
        Fragment interpreter = page.get().getSupportFragmentManager().findFragmentById(R.id.simultaneousFragmentContainer);
        assertTrue(interpreter instanceof SimulVoiceFragment);
        return (SimulVoiceFragment) interpreter;
    }

    /** Opens a language sheet from its button, waits for the stand-in's languages and taps one. */
    private static void pick(SimulVoiceFragment interpreter, int button, String name) {
        interpreter.getView().findViewById(button).performClick();
        idle();
        // The sheet is found by its tag, O0O0000, in the interpreter's child fragment manager.
        SimLangChoiceDialog sheet = (SimLangChoiceDialog) interpreter.getChildFragmentManager().findFragmentByTag("O0O0000");
        RecyclerView list = sheet.getDialog().findViewById(R.id.languageList);
        // The person scrolls down the list until the language shows.
        waitFor(() -> {
            // Scrolls 96 px at a time until a row for the language is bound.
            if (row(list, name) == null) list.scrollBy(0, 96);
            return row(list, name) != null;
        });
        row(list, name).performClick();
        idle();
        // Afterwards the button shows the chosen language's name.
        assertEquals(name, ((TextView) interpreter.getView().findViewById(button)).getText().toString());
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.languageName);
            // Rows with no languageName view are skipped.
            if (shown != null && name.contentEquals(shown.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
