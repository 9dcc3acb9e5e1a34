/*
 * Shows a full-screen preview of media handed over through the static medias list, starting at the
 * intent's position. A PreviewImageFragment is reused after recreation or created from that list.
 * A PreviewCounterUpdater is attached to it in both cases. The page counter and the selection
 * toggle state are set here from the shared SelectionManager.
 */
package com.media.picker.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.media.selection.SelectionManager
import app.media.ui.PreviewCounterUpdater
import app.media.ui.PreviewImageFragment
import app.subscribe.ui2.MultiClickListener
import app.subscribe.ui3.OnClickDispatcher
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import databinding.ItemBinding

class PreviewImageMediaActivity : AppCompatActivity() {

    lateinit var viewBinding: ItemBinding
    /**
     * Read from the intent on first access; when the extra is missing it falls back to 20.
     */
    val limitCount by lazy {
        intent.getIntExtra("limit_count", 20)
    }

    var previewFragment: PreviewImageFragment? = null
    var position = 0

    companion object {
        /**
         * Static hand-off list shared across instances: callers must fill it before starting this
         * activity, because onCreate reads it directly and it outlives the activity.
         */
        val medias = ArrayList<ImageMedia>()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Transparent status bar with the content laid out behind it and dark status icons
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT

        viewBinding = ItemBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Missing extra means the preview opens on the first item.
        position = intent.getIntExtra("position", 0)

        // A preview fragment restored after recreation is reused instead of adding a second one.
        previewFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? PreviewImageFragment
        // Reattaches the counter updater so a restored fragment reports selections to this new
        // activity instance.
        previewFragment?.let { it.onMediaSelected = PreviewCounterUpdater(this, it) }
        if (previewFragment == null) {
            previewFragment = PreviewImageFragment.newInstance(medias)
            previewFragment!!.onMediaSelected = PreviewCounterUpdater(this, previewFragment!!)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, previewFragment!!)
                .commit()
        }

        // With a single media, for example medias.size == 1, the counter text is hidden.
        viewBinding.textView.visibility = if (medias.size > 1) View.VISIBLE else View.GONE
        // Requires medias to be non-empty and position to be within its bounds, otherwise this
        // index throws; the toggle shows selected when that item is already in the global
        // selection.
        viewBinding.closeView.isSelected = SelectionManager.selectedMedia.contains(medias[position])
        viewBinding.imageView.setOnClickListener(OnClickDispatcher(this, 3))
        // Both views use the same code 3, but each is routed through a different listener class.
        viewBinding.closeView.setOnClickListener(MultiClickListener(this, 3))
    }
}
