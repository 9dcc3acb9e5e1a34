/*
 * Previews a translated document and saves it. onCreate reads the extras set by Launcher, turns
 * the filename into a path in the public Downloads directory, and sets up one JavaScript-enabled
 * WebView whose page and chrome clients call back into this activity; it then runs the web tab's
 * handler once. showPreview fetches translatedFile with OkHttp on the IO dispatcher and has
 * FileDownloadCoroutine write the body. It then runs the media scan on the main thread, and every
 * uncaught failure goes to ErrorDialogLambda.
 */
package app.ui.documenthistory

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.ProgressDialogFragment
import app.dialog3.ErrorDialogLambda
import app.dialog3.FileDownloadCoroutine
import app.dialog3.MediaScanLambda
import app.dialog3.ShowNativeTabClick
import app.dialog3.ShowWebTabClick
import app.dialog3.UploadClickListener
import app.dialog3.WebChromeProgressClient
import app.dialog3.WebViewPageClient
import com.rentetix.translator.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Shows a translated document: the translated and the original preview pages in one web view,
 * switched by two tabs, and a button that saves the translated file to Downloads.
 */
class BaseActivity : AppCompatActivity() {

    /** The two tab indicators: subtitleText under the translation tab, footerText under the original. */
    class PreviewTabs(root: View) {
        val subtitleText: View = root.findViewById(R.id.subtitleText)
        val footerText: View = root.findViewById(R.id.footerText)
    }

    /** The page loading cover and its progress. */
    class LoadingState(val loadingView: View, private val progressBar: ProgressBar) {
        /**
         * Progress is on the 0 to 100 scale; reaching 100 hides the cover, and nothing here shows
         * it again.
         */
        fun updateProgress(progress: Int) {
            progressBar.progress = progress
            if (progress >= 100) {
                loadingView.visibility = View.GONE
            }
        }
    }

    val tag = "DocumentPreview"
    var progressBinding: PreviewTabs? = null
    var loadingState2: LoadingState? = null
    var progressDialog: ProgressDialogFragment? = null
    /**
     * webUrl holds the translated preview's address and nativeUrl the original's, as onCreate
     * reads them.
     */
    var webUrl: String? = null
    var nativeUrl: String? = null
    var translatedFile: String? = null
    /**
     * Null when no filename extra was given.
     */
    var filePath: String? = null
    private var webView: WebView? = null

    /**
     * Throws before onCreate and after onDestroy, when the field is null.
     */
    fun webView(): WebView = webView!!

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_preview)
        nativeUrl = intent.getStringExtra(EXTRA_ORIGINAL_PRE_URL)
        webUrl = intent.getStringExtra(EXTRA_TRANSLATED_PRE_URL)
        translatedFile = intent.getStringExtra(EXTRA_TRANSLATED_FILE)
        val filename = intent.getStringExtra(EXTRA_FILENAME)
        // A filename of report.pdf becomes report.pdf inside the public Downloads directory.
        filePath = filename?.let {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), it).path
        }
        findViewById<TextView>(R.id.titleText).text = filename
        findViewById<View>(R.id.backButton).setOnClickListener { finish() }
        val root = findViewById<View>(R.id.rootLayout)
        progressBinding = PreviewTabs(root)
        loadingState2 = LoadingState(findViewById(R.id.loadingView), findViewById(R.id.loadingProgress))
        val web = findViewById<WebView>(R.id.webView)
        web.settings.javaScriptEnabled = true
        web.webViewClient = WebViewPageClient(this)
        web.webChromeClient = WebChromeProgressClient(this)
        webView = web
        findViewById<View>(R.id.webTab).setOnClickListener(ShowWebTabClick(this))
        findViewById<View>(R.id.nativeTab).setOnClickListener(ShowNativeTabClick(this))
        findViewById<View>(R.id.downloadButton).setOnClickListener(UploadClickListener(this))
        // Calls the web tab's handler once with the web view, so the screen opens on that tab
        // before any tap.
        ShowWebTabClick(this).invoke(web)
    }

    override fun onDestroy() {
        // destroy releases the WebView's resources; clearing the field keeps the null-checked uses
        // off the dead view.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    /** Downloads the translated file to [filePath] with a progress dialog, then scans it in. */
    fun showPreview() {
        // Without a file address, nothing happens and no dialog is shown.
        val url = translatedFile ?: return
        val dialog = ProgressDialogFragment()
        progressDialog = dialog
        dialog.show(supportFragmentManager, tag)
        val onError = ErrorDialogLambda(this)
        // The handler receives any failure of this coroutine, but cancellation when the activity's
        // lifecycle ends is not passed to it.
        lifecycleScope.launch(CoroutineExceptionHandler { _, e -> onError(e) }) {
            withContext(Dispatchers.IO) {
                // execute blocks until the response arrives, which is why it runs inside
                // withContext(Dispatchers.IO).
                val response = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                val body = response.body
                // A 404, for example, closes the response and throws IOException("download failed:
                // 404"), which ends in the error handler.
                if (!response.isSuccessful || body == null) {
                    response.close()
                    throw IOException("download failed: ${response.code}")
                }
                // use closes the body even when writing throws.
                body.use { FileDownloadCoroutine(this@BaseActivity, it).invoke() }
            }
            // Back on the main thread, and reached only after the write finished without throwing.
            MediaScanLambda(this@BaseActivity).invoke(Unit)
        }
    }

    companion object {
        const val EXTRA_ORIGINAL_PRE_URL = "originalPreUrl"
        const val EXTRA_TRANSLATED_PRE_URL = "translatedPreUrl"
        const val EXTRA_TRANSLATED_FILE = "translatedFile"
        const val EXTRA_FILENAME = "filename"
        const val EXTRA_IS_NEW = "isNew"

        @JvmStatic
        fun setViewVisible(view: View, visible: Boolean) {
            // INVISIBLE keeps the view's space in the layout, unlike GONE.
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    /** Opens the preview of one translated document. */
    object Launcher {
        fun launch(
            context: Context?,
            originalPreUrl: String,
            translatedPreUrl: String,
            translatedFile: String,
            filename: String,
            isNew: Boolean
        ) {
            // A null context makes the launch a no-op.
            val ctx = context ?: return
            val intent = Intent(ctx, BaseActivity::class.java)
                .putExtra(EXTRA_ORIGINAL_PRE_URL, originalPreUrl)
                .putExtra(EXTRA_TRANSLATED_PRE_URL, translatedPreUrl)
                .putExtra(EXTRA_TRANSLATED_FILE, translatedFile)
                .putExtra(EXTRA_FILENAME, filename)
                .putExtra(EXTRA_IS_NEW, isNew)
            ctx.startActivity(intent)
        }
    }
}
