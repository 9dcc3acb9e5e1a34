package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.main.MainActivity;
import com.rentetix.translator.R;
import java.time.Duration;
import app.core.LanguageHistory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pay.subscribe.SecureActivity;

/** Voice translation: the main screen's voice tab opens the page hosting the translator; once the free uses are spent, recording opens the subscription page (not VIP) instead of listening. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTranslateTest {

    @After
    public void forgetTheFreeUses() {
        LanguageHistory.getInstance().setFreeUsedCount(-1);
    }

    @Test
    public void voiceTabOpensThePageAndRecordingWithoutQuotaOpensSubscription() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().serviceIcon.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(VoiceFragment.class.getName(), opened.getComponent().getClassName());

        VoiceFragment page = Robolectric.buildActivity(VoiceFragment.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment hosted = page.getSupportFragmentManager().findFragmentById(R.id.splashAd);
        assertTrue(hosted instanceof VoiceTranslateFragment);

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int i = 0; i < 3; i++) LanguageHistory.getInstance().incrementFreeUsage();
        View root = hosted.getView();
        root.findViewById(R.id.recordButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SecureActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(root.findViewById(R.id.listeningOverlay).getVisibility() != View.VISIBLE);
    }
}
