/*
 * Uploads documents on the documents page and follows them through translation, preview, saving
 * and history, with StandInServer answering the app. Picker is a content provider under the
 * "picked.documents" authority that answers name, size and type for files in a per-test temp
 * folder; pick() answers the app's ACTION_OPEN_DOCUMENT request with a URI into that folder and
 * registers the file's bytes for it. Setup creates the folder, starts the server, empties the
 * shared HTTP client's connection pool and follows the documents tab from home. waitForNext()
 * polls until the page starts its next activity, so each step waits for the one before.
 */
package app.ui.documenthistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import androidx.appcompat.app.AppCompatActivity;
import app.Phone;
import app.network.ApiClient;
import app.network2.BaseUrlCallFactory;
import app.translate.ui.HomeTextTranslationFragment;
import com.rentetix.translator.R;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

/** Document translation from the home page's documents tab, against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
public class DocumentTranslationTest {

    /** The phone's document picker: names the files of one folder with their size and type (pick() opens their bytes). */
    public static class Picker extends ContentProvider {
        /**
         * Static so the provider Robolectric creates can read it; setup points it at a fresh temp
         * folder for each test.
         */
        static File folder;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            File file = new File(folder, uri.getLastPathSegment());
            String name = file.getName();
            // Only a .docx name gets the Word type; anything else, notes.txt included, is reported
            // as text/plain.
            String type = name.endsWith(".docx") ? "application/vnd.openxmlformats-officedocument.wordprocessingml.document" : "text/plain";
            MatrixCursor cursor = new MatrixCursor(projection);
            // Values go in by position as name, size, type, so the projection must list three
            // columns in that order; MatrixCursor rejects a row whose length differs from the
            // column count.
            cursor.addRow(new Object[] {name, file.length(), type});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    private Activity documents;
    private DocumentTranslateFragment page;

    @Before
    public void openTheDocumentsPage() throws Exception {
        // A new folder per test, so files from one test never reach the next.
        Picker.folder = Files.createTempDirectory("picked").toFile();
        Robolectric.setupContentProvider(Picker.class, "picked.documents");
        StandInServer.start();
        // The app's one client outlives each test's application: its connections to an earlier test's server are gone.
        ((OkHttpClient) ((BaseUrlCallFactory) ApiClient.Companion.getLazyInstance().getValue().getRetrofit().callFactory()).getDelegate())
                .connectionPool().evictAll();
        Phone.agreedEarlier();
        AppCompatActivity main = (AppCompatActivity) Phone.launch();
        ((HomeTextTranslationFragment) main.getSupportFragmentManager().findFragmentByTag("f0")).getBinding().documentTab.performClick();
        documents = Phone.follow(main);
        page = (DocumentTranslateFragment) ((AppCompatActivity) documents).getSupportFragmentManager().getFragments().get(0);
    }

    @After
    public void stopTheBackEnd() {
        StandInServer.stop();
    }

    /** Taps the upload area and picks the named file of the picker's folder. */
    private void pick(String name) {
        page.getBinding().uploadGroup.performClick();
        ShadowActivity shadow = shadowOf(documents);
        // Takes the request the tap started; it must be ACTION_OPEN_DOCUMENT or the test fails
        // here.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri uri = Uri.parse("content://picked.documents/" + name);
        // Each read opens the file anew; a missing file becomes an IllegalStateException since the
        // supplier cannot throw checked exceptions.
        shadowOf(documents.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(new File(Picker.folder, name));
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        // Answers the request as if the person chose the file, handing the app the URI.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        Phone.settle();
    }

    private static Activity waitForNext(Activity from) {
        // peekNextStartedActivity() leaves the entry queued for Phone.follow; up to 30 settles.
        for (int i = 0; i < 30 && shadowOf(from).peekNextStartedActivity() == null; i++) Phone.settle();
        return Phone.follow(from);
    }

    @Test
    public void aPickedWordFileIsTranslatedPreviewedSavedAndListed() throws Exception {
        // The smallest Word file the test needs: a zip whose one entry, word/document.xml, holds
        // one paragraph, "Good morning".
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(Picker.folder, "letter.docx")))) {
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write(("<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + "<w:p><w:r><w:t>Good morning</w:t></w:r></w:p></w:body></w:document>").getBytes(StandardCharsets.UTF_8));
        }
        Phone.show(documents, "document-1-page");
        pick("letter.docx");
        assertEquals("letter.docx", page.getBinding().emptyText.getText().toString());
        assertEquals("Translate", page.getBinding().statusText.getText().toString());
        Phone.show(documents, "document-2-uploaded");

        // Earlier starts are cleared so waitForNext waits for the start this tap causes.
        shadowOf(documents).clearNextStartedActivities();
        page.getBinding().statusText.performClick();
        Activity preview = waitForNext(documents);
        assertEquals(BaseActivity.class, preview.getClass());
        assertEquals("letter.docx", ((android.widget.TextView) preview.findViewById(R.id.titleText)).getText().toString());
        Phone.show(preview, "document-3-preview");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        preview.findViewById(R.id.downloadButton).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "letter.docx");
        // Up to 20 settles for the file to appear, then one more so saving can complete before the
        // zip is read.
        for (int i = 0; i < 20 && !saved.exists(); i++) Phone.settle();
        Phone.settle();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(saved))) {
            // Only the first entry is read; its translated run must carry "[en] Good morning".
            zip.getNextEntry();
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("<w:t>[en] Good morning</w:t>"));
        }
        Phone.show(preview, "document-4-saved");

        // Cleared again so follow opens the history page this tap starts.
        shadowOf(documents).clearNextStartedActivities();
        page.getBinding().openSettingsText.performClick();
        AiChatFragment history = (AiChatFragment) Phone.follow(documents);
        assertEquals("letter.docx", history.getDocumentDao().getAll().get(0).getFilename());
        assertEquals(1, page.getBinding().itemList.getAdapter().getItemCount());
        Phone.show(history, "document-5-history");
    }

    @Test
    public void aFileOverTenMegabytesOrOfAnotherTypeIsRefused() throws Exception {
        try (RandomAccessFile big = new RandomAccessFile(new File(Picker.folder, "big.docx"), "rw")) {
            // 10 × 1024 × 1024 + 1 = 10,485,761 bytes, one byte past 10 MiB; Picker reports this
            // length from File.length().
            big.setLength(10 * 1024 * 1024 + 1);
        }
        Files.write(new File(Picker.folder, "notes.txt").toPath(), "Good morning".getBytes(StandardCharsets.UTF_8));
        pick("big.docx");
        assertEquals(documents.getString(R.string.document_ocr_choose_too_large), ShadowToast.getTextOfLatestToast());
        pick("notes.txt");
        assertEquals(documents.getString(R.string.document_ocr_choose_wrong_type), ShadowToast.getTextOfLatestToast());
        // After both refusals no file is selected.
        assertNull(page.getViewModel().getSelectedFile().getValue());
    }
}
