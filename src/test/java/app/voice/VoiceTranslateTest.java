package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.media.AudioRecord;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.LanguageHistory;
import app.dialog.ExportResultDialog;
import app.Phone;
import app.main.MainActivity;
import com.rentetix.translator.R;
import com.rentetix.translator.data.source.local.database.bean.VoiceTransBean;
import com.youdao.ydasr.AsrManager;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;
import pay.subscribe.SecureActivity;
import com.tools.pay.UserManager2;
import server.Accounts;
import server.AsrBackEnd;
import server.StandInServer;

/**
 * Voice translation from the main screen's voice tab: speech fed to the microphone is recognised by
 * the stand-in's recogniser, shown in the record sheet, translated on Confirm, listed and kept; a
 * refused session ends with a message and a stopped recorder; with no free uses left, recording
 * opens the subscription page.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceTranslateTest {

    private final List<ActivityController<?>> pages = new ArrayList<>();
    private AudioRecord microphone;

    @Before
    public void aPersonWhoAgreedAndSignedInEarlier() throws Exception {
        // The page's recogniser is a process-wide singleton; a page an earlier test left open may hold it.
        Field instance = AsrManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        if (instance.get(null) != null) ((AsrManager) instance.get(null)).destroy();
        StandInServer.start();
        // Signed in earlier: the back end holds the device's account with its phone.
        Accounts.INSTANCE.register(UserManager2.INSTANCE.getDeviceId()).setPhone("13800000000");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.getSharedPreferences("privacy_agreement", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        app.getSharedPreferences("pay_sdk", Context.MODE_PRIVATE).edit()
                .putBoolean("k_login_account", true).putBoolean("k_first_open", false).commit();
        // The host's part: an installed package carries a signing certificate.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {0x30, 0x03, 0x02, 0x01, 0x01})};
    }

    @After
    public void closeThePagesAndForgetTheFreeUses() {
        for (ActivityController<?> page : pages) page.pause().stop().destroy();
        ShadowAudioRecord.clearSource();
        AsrBackEnd.INSTANCE.getAppKeys().add("local");
        StandInServer.stop();
        LanguageHistory.getInstance().setFreeUsedCount(-1);
    }

    @Test
    public void spokenSentenceIsRecognisedTranslatedListedAndKept() throws Exception {
        speak(speech("hello world"));
        Intent voice = voiceTab();
        VoiceTranslateFragment page = openPage(voice);
        View root = page.getView();
        root.findViewById(R.id.recordButton).performClick();
        idle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.listeningOverlay).getVisibility());

        ExportResultDialog sheet = page.getRecordSheet();
        TextView shown = sheet.getDialog().findViewById(R.id.export_results_title);
        waitFor(() -> shown.getText().toString().contains("world"));
        String heard = shown.getText().toString();
        sheet.getDialog().findViewById(R.id.tv_check).performClick();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(microphone.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING);
        VoiceTransBean row = (VoiceTransBean) page.getHistoryAdapter().getItems().get(0);
        assertEquals(heard, row.getSrcContent());
        assertEquals("[zh-CN] " + heard, row.getDstContent());

        pages.remove(0).pause().stop().destroy();
        VoiceTranslateFragment again = openPage(voice);
        RecyclerView kept = again.getView().findViewById(R.id.recyclerView);
        waitFor(() -> kept.getAdapter().getItemCount() == 1);
        assertEquals("[zh-CN] " + heard, ((VoiceTransBean) again.getHistoryAdapter().getItems().get(0)).getDstContent());
    }

    @Test
    public void sessionTheServerRefusesEndsWithAMessageAndAStoppedRecorder() throws Exception {
        speak(new byte[0]);
        AsrBackEnd.INSTANCE.getAppKeys().remove("local");
        VoiceTranslateFragment page = openPage(voiceTab());
        View root = page.getView();
        root.findViewById(R.id.recordButton).performClick();
        idle();
        waitFor(() -> "could not connect to the recognition service".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, microphone.getRecordingState());
        assertTrue(root.findViewById(R.id.listeningOverlay).getVisibility() != View.VISIBLE);
        assertFalse(page.getRecordSheet().isAdded());
    }

    @Test
    public void voiceTabOpensThePageAndRecordingWithoutQuotaOpensSubscription() {
        VoiceTranslateFragment page = openPage(voiceTab());
        for (int i = 0; i < 3; i++) LanguageHistory.getInstance().incrementFreeUsage();
        View root = page.getView();
        root.findViewById(R.id.recordButton).performClick();
        idle();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(SecureActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(root.findViewById(R.id.listeningOverlay).getVisibility() != View.VISIBLE);
    }

    private Intent voiceTab() {
        Phone.agreedEarlier();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().serviceIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(VoiceFragment.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    private VoiceTranslateFragment openPage(Intent voice) {
        ActivityController<VoiceFragment> controller = Robolectric.buildActivity(VoiceFragment.class, voice).setup();
        pages.add(controller);
        idle();
        Fragment hosted = controller.get().getSupportFragmentManager().findFragmentById(R.id.splashAd);
        assertTrue(hosted instanceof VoiceTranslateFragment);
        TextView target = hosted.getView().findViewById(R.id.rightLanguageText);
        waitFor(() -> target.getText().length() > 0);
        return (VoiceTranslateFragment) hosted;
    }

    /** The microphone hears two seconds of silence, then the speech, then silence, at its real pace. */
    private void speak(byte[] pcm) {
        ShadowAudioRecord.AudioRecordSource source = new ShadowAudioRecord.AudioRecordSource() {
            private int at = -64000;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, at++) data[offset + i] = at >= 0 && at < pcm.length ? pcm[at] : 0;
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        };
        ShadowAudioRecord.setSourceProvider(record -> {
            microphone = record;
            return source;
        });
    }

    /** Speech from espeak-ng, as 16 kHz 16-bit mono PCM. */
    private static byte[] speech(String text) throws Exception {
        File wav = File.createTempFile("speech", ".wav");
        new ProcessBuilder("espeak-ng", "-v", "en-us", "-w", wav.getPath(), text).start().waitFor();
        ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        wav.delete();
        int rate = in.getInt(24);
        int samples = (in.limit() - 44) / 2;
        int count = (int) ((long) samples * 16000 / rate);
        ByteBuffer out = ByteBuffer.allocate(count * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < count; i++) {
            double at = (double) i * rate / 16000;
            int j = (int) at;
            short a = in.getShort(44 + 2 * j);
            short b = j + 1 < samples ? in.getShort(44 + 2 * (j + 1)) : a;
            out.putShort((short) (a + (b - a) * (at - j)));
        }
        return out.array();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the clock run, as the background work and the server answer. */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
