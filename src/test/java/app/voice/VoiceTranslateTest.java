/*
 * Drives the voice tab end to end under Robolectric. Each test builds MainActivity and taps its
 * service icon to get the voice page's intent, starts that page, and waits until the hosted
 * fragment shows a target language before pressing record. SpeechHost's static helpers queue audio
 * for the shared microphone, drain the main looper and poll conditions. Every controller a test
 * opens is kept in pages so the After method can tear them down before SpeechHost forgets the
 * person; tests that reopen a page take the old controller out of pages first.
 */
package app.voice;

import static app.voice.SpeechHost.idle;
import static app.voice.SpeechHost.microphone;
import static app.voice.SpeechHost.speak;
import static app.voice.SpeechHost.speech;
import static app.voice.SpeechHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioRecord;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.LanguageHistory;
import app.dialog.ExportResultDialog;
import app.main.MainActivity;
import com.rentetix.translator.R;
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean;
import java.time.Duration;
import java.util.ArrayList;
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
 * Voice translation from the main screen's voice tab: speech fed to the microphone is recognised by
 * the stand-in's recogniser, shown in the record sheet, translated on Confirm, listed and kept; a
 * refused session ends with a message and a stopped recorder; with no free uses left, recording
 * opens the subscription page.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTranslateTest {

    /**
     * Controllers built by openPage, in the order they were opened; index 0 is the first page of
     * the test.
     */
    private final List<ActivityController<?>> pages = new ArrayList<>();

    @Before
    public void aPersonWhoAgreedAndSignedInEarlier() throws Exception {
        SpeechHost.aPersonWhoAgreedAndSignedInEarlier();
    }

    @After
    public void closeThePagesAndForgetTheFreeUses() {
        // Pause, stop and destroy run in lifecycle order so each page finishes its teardown before
        // the shared person state is reset below.
        for (ActivityController<?> page : pages) page.pause().stop().destroy();
        SpeechHost.forgetThePerson();
    }

    @Test
    public void spokenSentenceIsRecognisedTranslatedListedAndKept() throws Exception {
        // The audio is queued before the page exists so the microphone already has it when
        // recording starts.
        speak(speech("hello world"));
        Intent voice = voiceTab();
        VoiceTranslateFragment page = openPage(voice);
        String heard = recordAndConfirm(page);
        // Once the sheet is confirmed, the recorder must have left the recording state.
        assertFalse(microphone.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING);
        VoiceTransBean row = (VoiceTransBean) page.getHistoryAdapter().getItems().get(0);
        assertEquals(heard, row.getSrcContent());
        // The translation is the heard text with "[zh-CN] " in front, so "hello world" is expected
        // to become "[zh-CN] hello world".
        assertEquals("[zh-CN] " + heard, row.getDstContent());

        // Turning the phone keeps one row: the last translation is not handled a second time.
        pages.get(0).recreate();
        idle();

        // Removing the controller before destroying it keeps the After method from destroying it a
        // second time; reopening with the same intent then shows what was stored rather than what
        // was in memory.
        pages.remove(0).pause().stop().destroy();
        VoiceTranslateFragment again = openPage(voice);
        RecyclerView kept = again.getView().findViewById(R.id.recyclerView);
        // Rows load asynchronously, so the count is polled; exactly one row shows the recreate did
        // not add a duplicate.
        waitFor(() -> kept.getAdapter().getItemCount() == 1);
        assertEquals("[zh-CN] " + heard, ((VoiceTransBean) again.getHistoryAdapter().getItems().get(0)).getDstContent());
    }

    @Test
    public void sentenceDeletedRightAfterItIsListedStaysDeleted() throws Exception {
        speak(speech("hello world"));
        Intent voice = voiceTab();
        VoiceTranslateFragment page = openPage(voice);
        recordAndConfirm(page);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // The list is never laid out on its own here; measuring and laying it out at 1080 by 1920
        // creates the child views, so getChildAt(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performLongClick();
        // The long press opens a popup whose clear button deletes the row.
        page.getPopupWindow().getContentView().findViewById(R.id.clear_btn).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());

        pages.remove(0).pause().stop().destroy();
        VoiceTranslateFragment again = openPage(voice);
        idle();
        // A freshly opened page with no rows shows the deletion reached storage and not only the
        // adapter.
        assertEquals(0, again.getHistoryAdapter().getItems().size());
    }

    @Test
    public void sessionTheServerRefusesEndsWithAMessageAndAStoppedRecorder() throws Exception {
        // Empty audio, so the session fails before anything is heard.
        speak(new byte[0]);
        // With the "local" entry gone from the server's app keys, the session is refused and the
        // test waits for the connection-failure toast.
        AsrBackEnd.INSTANCE.getAppKeys().remove("local");
        VoiceTranslateFragment page = openPage(voiceTab());
        View root = page.getView();
        root.findViewById(R.id.recordButton).performClick();
        idle();
        waitFor(() -> "could not connect to the recognition service".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the recorder is stopped, the listening overlay is hidden and the
        // record sheet is not attached.
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, microphone.getRecordingState());
        assertTrue(root.findViewById(R.id.listeningOverlay).getVisibility() != View.VISIBLE);
        assertFalse(page.getRecordSheet().isAdded());
    }

    @Test
    public void voiceTabOpensThePageAndRecordingWithoutQuotaOpensSubscription() {
        VoiceTranslateFragment page = openPage(voiceTab());
        // Three increments of the free usage count leave no free uses, so the record tap starts
        // SecureActivity instead of listening.
        for (int i = 0; i < 3; i++) LanguageHistory.getInstance().incrementFreeUsage();
        View root = page.getView();
        root.findViewById(R.id.recordButton).performClick();
        idle();
        // Robolectric records the activities a page starts instead of launching them; this reads
        // the one the tap asked for.
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(SecureActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(root.findViewById(R.id.listeningOverlay).getVisibility() != View.VISIBLE);
    }

    /** Records what the microphone hears, confirms it in the record sheet and waits for its row. */
    private static String recordAndConfirm(VoiceTranslateFragment page) {
        View root = page.getView();
        root.findViewById(R.id.recordButton).performClick();
        idle();
        // The listening overlay shows while recording runs.
        assertEquals(View.VISIBLE, root.findViewById(R.id.listeningOverlay).getVisibility());

        ExportResultDialog sheet = page.getRecordSheet();
        TextView shown = sheet.getDialog().findViewById(R.id.export_results_title);
        // Recognition fills the sheet's title asynchronously; the test waits for "world", which
        // the queued "hello world" contains, before reading it.
        waitFor(() -> shown.getText().toString().contains("world"));
        String heard = shown.getText().toString();
        // Confirming in the sheet triggers the translation that adds the row.
        sheet.getDialog().findViewById(R.id.tv_check).performClick();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        return heard;
    }

    private Intent voiceTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().serviceIcon.performClick();
        // Advances the main looper's clock by 300 ms so work the tap posted with a delay has run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(VoiceFragment.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    private VoiceTranslateFragment openPage(Intent voice) {
        // setup takes the page through create, start and resume with the voice intent.
        ActivityController<VoiceFragment> controller = Robolectric.buildActivity(VoiceFragment.class, voice).setup();
        pages.add(controller);
        idle();
        // The voice page hosts its fragment in the container with id splashAd.
        Fragment hosted = controller.get().getSupportFragmentManager().findFragmentById(R.id.splashAd);
        assertTrue(hosted instanceof VoiceTranslateFragment);
        TextView target = hosted.getView().findViewById(R.id.rightLanguageText);
        // A non-empty right-hand language text means the fragment has loaded its languages;
        // recording before then would race that load.
        waitFor(() -> target.getText().length() > 0);
        return (VoiceTranslateFragment) hosted;
    }
}
