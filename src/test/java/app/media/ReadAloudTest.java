/*
 * Robolectric tests that read translations aloud from the history page and from the home page.
 * historyWith seeds the history table through HistoryDaoHolder, follows the intent started by the
 * home tab to HistoryFragment, and waits for its rows. play then taps a row, tracks the alpha of
 * its loading, playing and done views, and finds the WAV that RecordFileUtils names by the MD5 of
 * the text. The wav field links play to the media-info provider set in signedInPerson, whose
 * duration comes from millis, so both the player and the wait for the clip to end follow the
 * clip's real length.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.core.HistoryDaoHolder;
import app.databinding.TranslateBinding2;
import app.history.HistoryFragment;
import app.main.MainActivity;
import app.media2.RecordFileUtils;
import app.tracking.Md5Util;
import app.translate.ui.HomeTextTranslationFragment;
import com.rentetix.translator.R;
import com.rentetix.translator.data.source.local.database.bean.TextTransHistoryBean;
import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Reading aloud: a translated result is spoken into a WAV by the speech stand-in (espeak-ng) and played. */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {

    private Context app;
    /**
     * The provider lambda reads this field whenever a player prepares, so play() assigns it before
     * tapping; while it is still null, millis() answers 0.
     */
    private File wav;

    @Before
    public void signedInPerson() {
        app = RuntimeEnvironment.getApplication();
        // A person who agreed to the privacy terms and signed in earlier.
        app.getSharedPreferences("privacy_agreement", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        app.getSharedPreferences("pay_sdk", Context.MODE_PRIVATE).edit().putBoolean("k_login_account", true).commit();
        // Speech needs no back end: a stand-in server and a cached user that an earlier test left would answer
        // for another, signed-out account.
        server.StandInServer.stop();
        com.tools.pay.UserManager2.INSTANCE.getUserState().setValue(null);
        // The host plays the WAV for as long as its header says.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis(wav), 0));
    }

    @Test
    public void translatedResultInHistoryIsSpokenIntoAWavAndPlayed() {
        String shortText = "Guten Morgen";
        String longText = "Guten Morgen, der Zug in die Stadt fährt heute Abend um neun Uhr ab";
        HistoryFragment history = historyWith(new TextTransHistoryBean("en", "de", "Good morning", shortText),
                new TextTransHistoryBean("en", "de", "Good morning, the train to the city leaves at nine tonight", longText));

        long shortWav = play(history, shortText).length();
        long longWav = play(history, longText).length();
        // Both sizes include the 44-byte header. The long sentence has over five times the
        // characters of the short one, so more than twice the bytes shows that the clip grows with
        // the text.
        assertTrue(longWav > shortWav * 2);
        View row = row(history, longText);
        assertEquals(0f, row.findViewById(R.id.download_loading).getAlpha(), 0f);
        assertEquals(1f, row.findViewById(R.id.done_animation).getAlpha(), 0f);
    }

    @Test
    public void languageWithNoVoiceEndsWithTheMessage() {
        TranslateBinding2 page = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        page.inputEditText.setText("Guten Morgen");
        settle(5);
        // The source is auto detect ("-1"), for which VoiceMap has no voice.
        page.topLottie.performClick();
        settle(5);
        assertEquals(app.getString(R.string.stringRes2131821258), ShadowToast.getTextOfLatestToast());
        // The tap must not leave the control stuck loading: the loading animation is hidden and
        // the speaker animation is visible again.
        assertEquals(0f, page.topLoadingLottie.getAlpha(), 0f);
        assertEquals(1f, page.topLottie.getAlpha(), 0f);
        // A second tap on the same text tries again.
        ShadowToast.reset();
        page.topLottie.performClick();
        settle(5);
        assertEquals(app.getString(R.string.stringRes2131821258), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyRowWithNoVoiceLeavesItsLoadingState() {
        // The translation on this row is Latin; the test expects no clip for it and checks only
        // that the row leaves its loading state.
        HistoryFragment history = historyWith(new TextTransHistoryBean("en", "la", "good morning", "bonum mane"));
        View row = row(history, "bonum mane");
        row.findViewById(R.id.fl_play).performClick();
        settle(5);
        assertEquals(0f, row.findViewById(R.id.download_loading).getAlpha(), 0f);
        assertEquals(1f, row.findViewById(R.id.done_animation).getAlpha(), 0f);
    }

    @Test
    public void eachLanguageReadsWithItsOwnVoice() {
        VoiceMap map = new VoiceMap();
        // Each language code maps to a voice name that starts with the same code and a hyphen.
        assertTrue(((String) map.voices.get("zu")).startsWith("zu-"));
        assertTrue(((String) map.voices.get("hu")).startsWith("hu-"));
        assertTrue(((String) map.voices.get("su")).startsWith("su-"));
        assertTrue(((String) map.voices.get("hy")).startsWith("hy-"));
    }

    private static TranslateBinding2 home(MainActivity main) {
        settle(5);
        return ((HomeTextTranslationFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).getBinding();
    }

    /** The history page, opened from the home page's tab, over the person's earlier translations. */
    private static HistoryFragment historyWith(TextTransHistoryBean... translations) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TranslateBinding2 home = home(main);
        // The table is cleared and filled before the tab is tapped, so the page opened next lists
        // exactly these rows.
        HistoryDaoHolder.INSTANCE.historyDao().clear();
        for (TextTransHistoryBean translation : translations) HistoryDaoHolder.INSTANCE.historyDao().insert(translation);
        home.activityTab.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        HistoryFragment history = Robolectric.buildActivity(HistoryFragment.class, started).setup().get();
        // Polls for up to 50 steps, 10 s of looper time, until the list has a row per translation.
        // It returns even if the rows never appear, and play() then fails on the missing row.
        for (int i = 0; i < 50 && history.getBinding().recyclerView.getChildCount() < translations.length; i++) settle(1);
        return history;
    }

    private static View row(HistoryFragment history, String dstContent) {
        RecyclerView list = history.getBinding().recyclerView;
        // Only attached children are searched, so a row scrolled out of the list is not found and
        // the method returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (dstContent.equals(((TextView) row.findViewById(R.id.dstContentTv)).getText().toString())) return row;
        }
        return null;
    }

    /** Taps the row's speaker, sees it play and waits until the clip has ended; answers the WAV. */
    private File play(HistoryFragment history, String dstContent) {
        View row = row(history, dstContent);
        assertNotNull(dstContent, row);
        wav = RecordFileUtils.getRecordFile(app, Md5Util.md5(dstContent));
        row.findViewById(R.id.fl_play).performClick();
        // This is checked right after the click, before any looper step, so the tap itself must
        // set the loading state synchronously.
        assertEquals(1f, row.findViewById(R.id.download_loading).getAlpha(), 0f);
        View playing = row.findViewById(R.id.play_animation);
        for (int i = 0; i < 100 && playing.getAlpha() == 0f; i++) settle(1);
        assertEquals(1f, playing.getAlpha(), 0f);
        assertEquals(0f, row.findViewById(R.id.download_loading).getAlpha(), 0f);
        assertTrue(wav.length() > 44);
        // Waits out the clip in 200 ms steps plus five spare steps: a 3000 ms clip gives 3000 /
        // 200 + 5 = 20 steps.
        settle(millis(wav) / 200 + 5);
        assertEquals(0f, playing.getAlpha(), 0f);
        return wav;
    }

    /** The WAV's length in milliseconds, from its byte rate. */
    private static int millis(File wav) {
        try (RandomAccessFile in = new RandomAccessFile(wav, "r")) {
            in.seek(28);
            // Offset 28 of a canonical WAV header holds the little-endian byte rate, and readInt
            // reads big-endian, hence reverseBytes. A 16 kHz mono 16-bit clip has a rate of 32000,
            // so a 64044-byte file gives (64044 - 44) * 1000 / 32000 = 2000 ms.
            return (int) ((wav.length() - 44) * 1000 / Integer.reverseBytes(in.readInt()));
        } catch (Exception e) {
            // A null or missing file, or a zero byte rate, ends here as 0 ms.
            return 0;
        }
    }

    /** Lets the main looper run for steps of 200 ms while background work goes on. */
    private static void settle(int steps) {
        for (int i = 0; i < steps; i++) {
            // Looper time advances 200 ms per step, while the 50 ms real sleep gives background
            // threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
