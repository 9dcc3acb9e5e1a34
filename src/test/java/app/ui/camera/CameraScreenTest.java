/*
 * Robolectric tests for the camera translation page. The @Before method starts StandInServer,
 * makes this device's account a member, launches the main page and follows the camera entry on the
 * home page to the page that hosts CameraTranslateFragment. photo() draws the text as a PNG file.
 * The shutter test hands its photo over through the camerax.image system property, and the album
 * is the Gallery provider registered under the authority "media", with a stream supplier for its
 * one content URI. next() and translationOn() poll the looper until an activity is started and
 * open it through Phone, so each test walks the same chain of pages a person would.
 */
package app.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import album.translate.ui.CameraResultActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.Phone;
import app.camera2.CameraTranslateFragment;
import app.core.LanguageSettings;
import app.language.LanguageSelectDialog2;
import app.main.MainActivity;
import app.translate.TranslateDetailActivity;
import app.translate.ui.HomeTextTranslationFragment;
import app.translate.ui3.OcrActivity;
import app.ui.actions.OpenActivityClickLambda;
import com.media.picker.ui.MediaPickerActivity;
import com.rentetix.translator.R;
import com.tools.pay.UserManager2;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.Accounts;
import server.StandInServer;

/**
 * The camera screen. From the home's camera entry, a photo from the shutter (the camera stand-in
 * takes the photo a test supplies) or the album is read by tesseract through the OCR SDK stand-in
 * and translated by the stand-in back end.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {

    private static File galleryPhoto;
    private FragmentActivity page;
    private CameraTranslateFragment camera;

    /** A member who agreed earlier opens the camera page from the home's camera entry; the album holds a photo of "Good morning". */
    @Before
    public void openCameraFromHome() throws IOException {
        StandInServer.start();
        Accounts.INSTANCE.makeMember(UserManager2.INSTANCE.getDeviceId(), -1);
        Phone.agreedEarlier();
        galleryPhoto = photo("Good morning");
        Robolectric.setupContentProvider(Gallery.class, "media");
        // The URI is the row's _id 1 under external/images/media.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                Uri.parse("content://media/external/images/media/1"), CameraScreenTest::openGalleryPhoto);
        // Granted up front so the camera and the album open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = (MainActivity) Phone.launch();
        ((HomeTextTranslationFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).getBinding().openBArea.performClick();
        page = (FragmentActivity) Phone.follow(main);
        camera = (CameraTranslateFragment) page.getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void putTheCameraAway() {
        // System properties last for the whole JVM, so a photo left here would reach the shutter
        // in a later test.
        System.clearProperty("camerax.image");
        // Takes back the membership that @Before gave this device's account.
        Accounts.INSTANCE.register(UserManager2.INSTANCE.getDeviceId()).setVip(false);
        StandInServer.stop();
    }

    @Test
    public void shutterAndAlbumPhotosAreTranslated() throws IOException {
        // Set before the shutter tap so the capture picks up this photo.
        System.setProperty("camerax.image", photo("Good morning").getPath());
        camera.getBinding().toolbarBinding.secondaryImage.performClick();
        OcrActivity ocr = (OcrActivity) next(page);
        // The expected text is the recognised words prefixed by the target code in brackets.
        assertEquals("[en] Good morning", translationOn(ocr, ocr.getBinding().resultPanel.actionButton));

        // Multiple photos: the tab, the album picker's photo, Done
        camera.getBinding().toolbarBinding.overlayView.getChildAt(1).performClick();
        // The tab strip's scroll ends in a frame the screen draws.
        View screen = page.getWindow().getDecorView();
        // Three rounds of settling and drawing let the tab strip's scroll reach its final frame
        // before the album button is tapped.
        for (int i = 0; i < 3; i++) {
            Phone.settle();
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        camera.getBinding().toolbarBinding.footerLayout.performClick();
        MediaPickerActivity picker = (MediaPickerActivity) next(page);
        RecyclerView photos = picker.getPickerFragment().getView().findViewById(R.id.listView);
        // The list's first child is the one photo that Gallery reports.
        photos.getChildAt(0).findViewById(R.id.selectView).performClick();
        picker.getViewBinding().confirmView.performClick();
        // The results page is started by the picker, not by the camera page.
        CameraResultActivity results = (CameraResultActivity) next(picker);
        assertEquals("[en] Good morning", translationOn(results, results.getBinding().resultIvEdit));
    }

    /** The source label opens the language sheet; a language searched for and tapped there becomes the source. */
    @Test
    public void aLanguagePickedInTheSheetBecomesTheSource() {
        LanguageSettings pair = LanguageSettings.Holder.getInstance();
        String[] before = {pair.getSourceLanguageCode(), pair.getSourceLanguageName(), pair.getTargetLanguageCode(), pair.getTargetLanguageName()};
        camera.getBinding().headerText.performClick();
        Phone.settle();
        LanguageSelectDialog2 sheet = (LanguageSelectDialog2) camera.getChildFragmentManager().getFragments().get(0);
        sheet.getBinding().searchInput.setText("French");
        Phone.settle();
        RecyclerView list = sheet.getBinding().languageList;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.languageName);
            // Taps every shown row whose name is exactly French; the search has already narrowed
            // the list.
            if (row != null && "French".contentEquals(row.getText())) list.getChildAt(i).performClick();
        }
        Phone.settle();
        String source = camera.getBinding().footerText.getText().toString();
        // The pair lives in memory across tests; the others begin from the first run's pair.
        pair.setSourceLanguageCode(before[0]);
        pair.setSourceLanguageName(before[1]);
        pair.setTargetLanguageCode(before[2]);
        pair.setTargetLanguageName(before[3]);
        // The assertion comes only after the restore, so a failure still leaves the pair as the
        // other tests expect it.
        assertEquals("French", source);
    }

    /** A photo picked from the album in photo mode goes to OCR; one without text shows "No text found". */
    @Test
    public void aPickedPhotoWithoutTextShowsNoTextFound() throws IOException {
        camera.getBinding().toolbarBinding.footerLayout.performClick();
        Phone.settle();
        // Takes the album request off the queue of activities started for a result.
        shadowOf(page).getNextStartedActivityForResult();
        // Answers the request as the album would, with RESULT_OK and a file URI for a white photo
        // with no text.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(""))));
        next(page);
        // Polls for up to 20 settles, because the toast comes from background work.
        for (int i = 0; i < 20 && !page.getString(R.string.camera_text_notfount).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Phone.settle();
        }
        assertEquals(page.getString(R.string.camera_text_notfount), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensFromItsEntryAndClosesOnBack() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Invoked directly with a bare View from a plain activity, so only the intent it starts is
        // checked.
        OpenActivityClickLambda.INSTANCE.invoke(new View(home));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraFragment.class.getName(), started.getComponent().getClassName());

        CameraFragment camera = Robolectric.buildActivity(CameraFragment.class, started).setup().get();
        camera.getBinding().backButton.performClick();
        // Runs whatever the back tap posted to the main looper before the page is checked for
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(camera.isFinishing());
    }

    /** The page that {@code from} starts once its background work is done. */
    private static Activity next(Activity from) {
        Intent next = null;
        // Tries for up to 20 settles; if nothing was started, next stays null and is passed on to
        // Phone.open as it is.
        for (int i = 0; i < 20 && next == null; i++) {
            Phone.settle();
            next = shadowOf(from).getNextStartedActivity();
        }
        return Phone.open(next);
    }

    /** Once the result is in, the page's text action opens the detail page: its translation. */
    private static String translationOn(Activity result, View textAction) {
        Intent detail = null;
        for (int i = 0; i < 40 && detail == null; i++) {
            // The action is tapped again each round because it starts the detail page only once
            // the result is in; the loop gives up after 40 rounds.
            textAction.performClick();
            Phone.settle();
            detail = shadowOf(result).getNextStartedActivity();
        }
        return ((TranslateDetailActivity) Phone.open(detail)).getBinding().targetText.getText().toString().trim();
    }

    /** A photo of the text, large and black on white. */
    private static File photo(String text) throws IOException {
        // The image is 900 by 400 pixels, the same size Gallery reports in its width and height
        // columns.
        Bitmap bitmap = Bitmap.createBitmap(900, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(96);
        // The baseline at x 60, y 230 places 96-pixel text across the white image; an empty string
        // leaves the image blank.
        canvas.drawText(text, 60, 230, paint);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the text edges are stored
            // unchanged.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static InputStream openGalleryPhoto() {
        try {
            // Each call opens a new stream, so every read starts at byte 0.
            return new FileInputStream(galleryPhoto);
        } catch (IOException e) {
            // The supplier cannot throw a checked exception, so the IOException is wrapped.
            throw new UncheckedIOException(e);
        }
    }

    /** The phone's media store (the host's part): one photo, read through the content resolver's stream. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Built on the caller's projection: MatrixCursor ignores values added for columns the
            // caller did not ask for.
            MatrixCursor photos = new MatrixCursor(projection);
            // Every query answers this same single row for the album photo, whatever its URI or
            // selection.
            photos.newRow().add("_id", 1L).add("_data", galleryPhoto.getPath()).add("_size", galleryPhoto.length())
                    .add("_display_name", "photo.png").add("bucket_display_name", "Camera").add("date_added", 1L)
                    .add("mime_type", "image/png").add("width", 900).add("height", 400);
            return photos;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing: insert returns no URI, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
