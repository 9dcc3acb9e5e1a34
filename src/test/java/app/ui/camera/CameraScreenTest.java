package app.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.Phone;
import app.camera2.CameraTranslateFragment;
import app.core.LanguageHistory;
import app.main.MainActivity;
import app.translate.TranslateDetailActivity;
import app.translate.ui.HomeTextTranslationFragment;
import app.translate.ui3.OcrActivity;
import app.ui.actions.OpenActivityClickLambda;
import com.rentetix.translator.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

/**
 * The camera screen. From the home's camera entry, a photo from the album or the shutter (the
 * camera stand-in takes the photo a test supplies) is read by tesseract through the OCR SDK
 * stand-in and translated by the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {

    private FragmentActivity page;
    private CameraTranslateFragment camera;

    @Before
    public void openCameraFromHome() {
        StandInServer.start();
        Phone.agreedEarlier();
        LanguageHistory.getInstance().setFreeUsedCount(-1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = (MainActivity) Phone.launch();
        ((HomeTextTranslationFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).getBinding().openBArea.performClick();
        page = (FragmentActivity) Phone.follow(main);
        camera = (CameraTranslateFragment) page.getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void putTheCameraAway() {
        System.clearProperty("camerax.image");
        StandInServer.stop();
    }

    @Test
    public void albumAndShutterPhotosAreTranslated() throws IOException {
        camera.getBinding().toolbarBinding.footerLayout.performClick();
        Phone.settle();
        shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("Good morning"))));
        assertEquals("[en] Good morning", translationOn(next(page)));

        System.setProperty("camerax.image", photo("Good morning").getPath());
        camera.getBinding().toolbarBinding.secondaryImage.performClick();
        assertEquals("[en] Good morning", translationOn(next(page)));
    }

    @Test
    public void aPhotoWithoutTextShowsNoTextFound() throws IOException {
        System.setProperty("camerax.image", photo("").getPath());
        camera.getBinding().toolbarBinding.secondaryImage.performClick();
        next(page);
        for (int i = 0; i < 20 && !page.getString(R.string.camera_text_notfount).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Phone.settle();
        }
        assertEquals(page.getString(R.string.camera_text_notfount), ShadowToast.getTextOfLatestToast());
    }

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

    /** The page that {@code from} starts once its background work is done. */
    private static Activity next(Activity from) {
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            Phone.settle();
            next = shadowOf(from).getNextStartedActivity();
        }
        return Phone.open(next);
    }

    /** The OCR page's text action, once the result is in, opens the detail page: its translation. */
    private static String translationOn(Activity ocr) {
        Intent detail = null;
        for (int i = 0; i < 40 && detail == null; i++) {
            ((OcrActivity) ocr).getBinding().resultPanel.actionButton.performClick();
            Phone.settle();
            detail = shadowOf(ocr).getNextStartedActivity();
        }
        return ((TranslateDetailActivity) Phone.open(detail)).getBinding().targetText.getText().toString().trim();
    }

    /** A photo of the text, large and black on white. */
    private static File photo(String text) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(900, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(96);
        canvas.drawText(text, 60, 230, paint);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
