/*
 * Hosts the media picker screen: a transparent status bar, a PickerFragment in the fragment
 * container, and a horizontal gallery strip with header buttons. The fragment is either reused
 * after recreation or created fresh from the intent extras. Each fresh creation first clears the
 * shared SelectionManager selection. The folder popup is built lazily and reads the fragment's
 * view model, so it has to be first touched after onCreate has set pickerFragment.
 */
package com.media.picker.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media2.DisplayUtils
import app.login3.HomeTextTranslationFragment
import app.media.selection.SelectionManager
import app.media.ui.FolderPopupDismissListener
import app.media.ui.FolderPopupWindow
import app.media.ui.MediaInfoRelay
import app.media.ui.PickerCallbacks
import app.media.ui.PickerFragment
import app.gallery.GalleryAdapter
import app.subscribe.ui2.ActionClickListener2
import app.ui4.CloseClickListener
import app.ui4.FragBackClickListener
import com.media.picker.R
import databinding.PickerLayoutBinding
import app.core2.DividerBuilder

class MediaPickerActivity : AppCompatActivity() {

    lateinit var viewBinding: PickerLayoutBinding
    /**
     * Set in onCreate and read by MediaFolderFilter, which does nothing while this is null.
     */
    var pickerFragment: PickerFragment? = null
    var adapter: GalleryAdapter? = null
    /**
     * Built on first access only, so the folders list and filter captured here come from whichever
     * fragment exists at that moment; a null fragment leaves folders null for the popup's
     * lifetime.
     */
    val folderPopup: FolderPopupWindow by lazy {
        FolderPopupWindow(this).apply {
            setOnDismissListener(FolderPopupDismissListener(this@MediaPickerActivity))
            folders = pickerFragment?.viewModel?.folders
            onFolderSelected = MediaFolderFilter(this@MediaPickerActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Transparent status bar with the content laid out behind it and dark status icons
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT

        viewBinding = PickerLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // A picker fragment restored by the fragment manager after recreation is reused, so this
        // branch runs only when the container holds none.
        pickerFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? PickerFragment
        // A restored fragment gets a new PickerCallbacks bound to this activity instance rather
        // than keeping one tied to the previous instance.
        pickerFragment?.let { it.selectionCallback = PickerCallbacks(this, it) }
        if (pickerFragment == null) {
            val extras = intent.extras
            pickerFragment = PickerFragment().apply {
                // Starting a fresh picker wipes the global selection and tells any registered
                // listener the previous pick was cancelled before the new fragment is shown.
                SelectionManager.selectedMedia.clear()
                SelectionManager.listener?.onPickCancelled()
                // Intent extras become the fragment's arguments; without extras the fragment is
                // left with no arguments.
                if (extras != null) {
                    arguments = extras
                }
                selectionCallback = PickerCallbacks(this@MediaPickerActivity, this)
            }
            // The add runs only when no fragment was restored into the container.
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, pickerFragment!!)
                .commit()
        }

        adapter = GalleryAdapter()
        // Item clicks on the gallery strip go to the shared MediaInfoRelay object.
        adapter!!.onItemClick = MediaInfoRelay

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.HORIZONTAL

        // A transparent 2dp divider acts only as spacing between items in the horizontal list.
        val itemDecoration = DividerBuilder(this).apply {
            drawable = ColorDrawable(Color.TRANSPARENT)
            setSizeDp(2)
        }.buildConfig()
        viewBinding.listView.layoutManager = layoutManager
        viewBinding.listView.addItemDecoration(itemDecoration)
        viewBinding.listView.adapter = adapter
        // Each header view gets a listener built from this activity and a fixed integer code.
        viewBinding.arrowView.setOnClickListener(FragBackClickListener(this, 6))
        viewBinding.confirmView.setOnClickListener(ActionClickListener2(this, 5))
        viewBinding.titleView.setOnClickListener(CloseClickListener(this, 4))
        viewBinding.container.setOnClickListener(HomeTextTranslationFragment(1))
    }

    companion object {

        const val NONE = 0
    }
}
