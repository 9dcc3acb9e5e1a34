/*
 * Builds the agreement screen with no consent stored, ticks the box and taps agree, then checks
 * that the screen finishes with RESULT_OK and that isAgreed now reports consent for the
 * application context.
 */
package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import com.rentetix.translator.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The privacy agreement: ticking the box and agreeing ends the screen with RESULT_OK and keeps the consent. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementTest {

    @Test
    public void tickingAndAgreeingEndsWithOkAndKeepsConsent() {
        Context app = RuntimeEnvironment.getApplication();
        // Consent starts unset, so the later true can only come from this screen's agree tap.
        assertFalse(PrivacyAgreementActivity.isAgreed(app));
        PrivacyAgreementActivity screen = Robolectric.buildActivity(PrivacyAgreementActivity.class).setup().get();

        screen.findViewById(R.id.privacy_agree_check).performClick();
        screen.findViewById(R.id.privacy_agree_button).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(PrivacyAgreementActivity.isAgreed(app));
    }
}
