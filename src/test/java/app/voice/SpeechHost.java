/*
 * Static helpers the speech tests call to set up the phone, feed audio to the recorder and wait
 * for asynchronous results. aPersonWhoAgreedAndSignedInEarlier must run before the page under test
 * opens and forgetThePerson after it, because both touch process-wide state: the AsrManager
 * singleton, StandInServer with its accounts and app keys, and LanguageHistory's free-use count.
 * speak installs a source that every AudioRecord the app opens reads from, and it records that
 * recorder in microphone. speech produces the PCM to feed it, and waitFor polls a condition while
 * advancing the main looper.
 */
package app.voice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.Signature;
import android.media.AudioRecord;
import android.os.Looper;
import app.core.LanguageHistory;
import com.youdao.ydasr.AsrManager;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import com.tools.pay.UserManager2;
import server.Accounts;
import server.AsrBackEnd;
import server.StandInServer;

/**
 * The phone's part in the speech tests: a person who agreed and signed in earlier, on a package
 * with a signing certificate, whose microphone hears the speech a test makes with espeak-ng.
 */
public final class SpeechHost {

    /** The recorder the app opened last. */
    public static AudioRecord microphone;

    private SpeechHost() {}

    public static void aPersonWhoAgreedAndSignedInEarlier() throws Exception {
        // The recogniser is a process-wide singleton; a page an earlier test left open may hold it.
        Field instance = AsrManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        if (instance.get(null) != null) ((AsrManager) instance.get(null)).destroy();
        StandInServer.start();
        // Signed in earlier: the back end holds the device's account with its phone.
        Accounts.INSTANCE.register(UserManager2.INSTANCE.getDeviceId()).setPhone("13800000000");
        Application app = RuntimeEnvironment.getApplication();
        // Granting both permissions up front lets the app's permission checks pass without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // commit writes synchronously, so the values are in place before any activity reads them.
        app.getSharedPreferences("privacy_agreement", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        app.getSharedPreferences("pay_sdk", Context.MODE_PRIVATE).edit()
                .putBoolean("k_login_account", true).putBoolean("k_first_open", false).commit();
        // The host's part: an installed package carries a signing certificate.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {0x30, 0x03, 0x02, 0x01, 0x01})};
    }

    /** Leaves the microphone, the recognition service and the free uses as the test found them. */
    public static void forgetThePerson() {
        // Dropping the provider that speak installed means a later test's recorder reads no
        // leftover speech.
        ShadowAudioRecord.clearSource();
        // This puts back the app key that the refusal test removes.
        AsrBackEnd.INSTANCE.getAppKeys().add("local");
        StandInServer.stop();
        LanguageHistory.getInstance().setFreeUsedCount(-1);
    }

    /** The microphone hears two seconds of silence, then the speech, then silence, at its real pace. */
    public static void speak(byte[] pcm) {
        ShadowAudioRecord.AudioRecordSource source = new ShadowAudioRecord.AudioRecordSource() {
            // Starting at -64000 gives two seconds of silence: 16 kHz at two bytes a sample is
            // 32000 bytes a second. Reads yield zeros while at is negative and again once it
            // passes the end of pcm.
            private int at = -64000;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, at++) data[offset + i] = at >= 0 && at < pcm.length ? pcm[at] : 0;
                try {
                    // size / 32 milliseconds is the real time the bytes span, at 32 bytes per
                    // millisecond; for example, a 3200-byte read sleeps 100 ms.
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // The full size is always reported, so the recorder never reaches an end of
                // stream, and silence goes on after the speech.
                return size;
            }
        };
        // The provider runs for each recorder the app creates; keeping the latest one lets tests
        // check its recording state.
        ShadowAudioRecord.setSourceProvider(record -> {
            microphone = record;
            return source;
        });
    }

    /** Speech from espeak-ng, as 16 kHz 16-bit mono PCM. */
    public static byte[] speech(String text) throws Exception {
        File wav = File.createTempFile("speech", ".wav");
        new ProcessBuilder("espeak-ng", "-v", "en-us", "-w", wav.getPath(), text).start().waitFor();
        ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        wav.delete();
        // The sample rate sits at byte 24 of the WAV header, and the 16-bit samples are read from
        // byte 44 on.
        int rate = in.getInt(24);
        int samples = (in.limit() - 44) / 2;
        // This is the number of samples after resampling to 16 kHz; for example, 22050 samples at
        // 22050 Hz give 16000. The long product keeps samples times 16000 from overflowing an int.
        int count = (int) ((long) samples * 16000 / rate);
        ByteBuffer out = ByteBuffer.allocate(count * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < count; i++) {
            // Linear interpolation maps output i to input position i·rate/16000. At 22050 Hz, i =
            // 1 gives at = 1.378, so the output is a + 0.378·(b − a) between input samples 1 and
            // 2; the last input sample is paired with itself.
            double at = (double) i * rate / 16000;
            int j = (int) at;
            short a = in.getShort(44 + 2 * j);
            short b = j + 1 < samples ? in.getShort(44 + 2 * (j + 1)) : a;
            out.putShort((short) (a + (b - a) * (at - j)));
        }
        return out.array();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and its clock run at the real pace, as the background work and the server answer. */
    public static void waitFor(BooleanSupplier done) {
        // This allows up to 400 rounds of 50 ms, about 20 seconds. The real sleep lets background
        // threads and the microphone source move on while the looper's clock advances by the same
        // amount.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The test fails if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }
}
