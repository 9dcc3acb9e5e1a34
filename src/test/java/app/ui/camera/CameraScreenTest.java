package app.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.ui.actions.OpenActivityClickLambda;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The camera screen: the home's camera entry opens it, and its back button closes it. */
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {

    @Test
    public void opensFromItsEntryAndClosesOnBack() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        OpenActivityClickLambda.INSTANCE.invoke(new View(home));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraFragment.class.getName(), started.getComponent().getClassName());

        CameraFragment camera = Robolectric.buildActivity(CameraFragment.class, started).setup().get();
        camera.getBinding().backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isFinishing());
    }
}
